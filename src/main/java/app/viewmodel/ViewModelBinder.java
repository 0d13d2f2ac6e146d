/*
 * Attaches one long-lived object to an activity or fragment through a StoredObjectViewModel.
 * bindViewModel picks the activity, or else the fragment, as the ViewModel owner and fetches the
 * StoredObjectViewModel from a ViewModelProvider. It makes the owner the Releasable listener when
 * the owner implements that interface, runs creator only if the ViewModel holds no object yet, and
 * copies the held object into this binder. The binder's viewModel, storedObject and created fields
 * are written by that call for the caller to read afterwards.
 */
package app.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;

import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;

import com.dravilix.genius.presentation.screen.base.BaseActivityLegacy;
import com.dravilix.genius.presentation.screen.base.BaseFragmentLegacy;

import timber.log.Timber;

import app.function.ZeroArgFunction;

import xh.Intrinsics;

public final class ViewModelBinder {

    public Object storedObject;
    public boolean created;
    /**
     * Factory passed to every ViewModelProvider; NewInstanceFactory builds StoredObjectViewModel
     * through its no-argument constructor.
     */
    public final ViewModelProvider.Factory resultHolder = new ViewModelProvider.NewInstanceFactory();
    public StoredObjectViewModel viewModel;

    /**
     * With i = 1 the activity is dropped, so the fragment path runs. With i = 3 both are dropped,
     * and the fragment null check is reached.
     */
    public static void bindViewModel(ViewModelBinder viewModelBinder, BaseActivityLegacy baseActivityLegacy, BaseFragmentLegacy baseFragmentLegacy, ZeroArgFunction creator, int i) {
        StoredObjectViewModel.Releasable listener = null;
        // Set bits of i mark arguments that were left out.
        if ((i & 1) != 0) {
            baseActivityLegacy = null;
        }
        if ((i & 2) != 0) {
            baseFragmentLegacy = null;
        }
        ViewModelProvider provider;
        ViewModelProvider.Factory localResultHolder = viewModelBinder.resultHolder;
        // The activity wins when both are given; the fragment is used only when the activity is
        // null.
        if (baseActivityLegacy != null) {
            if (localResultHolder == null) {
                if (baseActivityLegacy.t == null) {
                    baseActivityLegacy.t = new SavedStateViewModelFactory(baseActivityLegacy.getApplication(), baseActivityLegacy, baseActivityLegacy.getIntent() != null ? baseActivityLegacy.getIntent().getExtras() : null);
                }
                localResultHolder = baseActivityLegacy.t;
            }
            provider = new ViewModelProvider(baseActivityLegacy.K(), localResultHolder);
        } else {
            Intrinsics.checkNotNull(baseFragmentLegacy);
            if (localResultHolder == null) {
                if (baseFragmentLegacy.getHost() == null) {
                    throw new IllegalStateException("Can't access ViewModels from detached fragment");
                }
                if (baseFragmentLegacy.d0 == null) {
                    Context applicationContext = baseFragmentLegacy.requireContext().getApplicationContext();
                    Application application = null;
                    // Walks the ContextWrapper chain through getBaseContext until an Application
                    // is found or a non-wrapper is reached, in which case application stays null.
                    while (true) {
                        if (!(applicationContext instanceof ContextWrapper)) {
                            break;
                        }
                        if (applicationContext instanceof Application) {
                            application = (Application) applicationContext;
                            break;
                        }
                        applicationContext = ((ContextWrapper) applicationContext).getBaseContext();
                    }
                    if (application == null && Log.isLoggable("FragmentManager", 3)) {
                        Log.d("FragmentManager", "Could not find Application instance from Context " + baseFragmentLegacy.requireContext().getApplicationContext() + ", you will need CreationExtras to use AndroidViewModel with the default ViewModelProvider.Factory");
                    }
                    baseFragmentLegacy.d0 = new SavedStateViewModelFactory(application, baseFragmentLegacy, baseFragmentLegacy.getArguments());
                }
                localResultHolder = baseFragmentLegacy.d0;
            }
            provider = new ViewModelProvider(baseFragmentLegacy.K(), localResultHolder);
        }
        // Returns the instance already kept in the provider's store if there is one, and otherwise
        // creates one with the factory.
        StoredObjectViewModel storedObjectViewModel = provider.get(StoredObjectViewModel.class);
        viewModelBinder.viewModel = storedObjectViewModel;
        if (storedObjectViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The activity is taken as listener if it is Releasable, else the fragment if it is, else
        // the listener stays null.
        if (!(baseActivityLegacy instanceof StoredObjectViewModel.Releasable)) {
            if (baseFragmentLegacy instanceof StoredObjectViewModel.Releasable) {
                listener = (StoredObjectViewModel.Releasable) baseFragmentLegacy;
            } else {
                baseActivityLegacy = null;
            }
        } else {
            listener = (StoredObjectViewModel.Releasable) baseActivityLegacy;
        }
        // Overwritten on every bind, so a listener set by an earlier owner is replaced rather than
        // kept.
        storedObjectViewModel.listener = listener;
        boolean hasStoredObject = storedObjectViewModel.storedObject != null;
        // Example: on the first bind storedObject is null, so creator runs and created becomes
        // true. On a later bind against the same ViewModel the object is reused, creator is
        // skipped and created keeps its previous value.
        if (!hasStoredObject) {
            viewModelBinder.created = true;
            storedObjectViewModel.storedObject = creator.invoke();
        }
        StoredObjectViewModel storedObjectViewModel2 = viewModelBinder.viewModel;
        if (storedObjectViewModel2 != null) {
            viewModelBinder.storedObject = storedObjectViewModel2.storedObject;
            Timber.Tree logger = Timber.Forest;
            StringBuilder sb = new StringBuilder("StoredObject, ");
            Object obj = viewModelBinder.storedObject;
            Intrinsics.checkNotNull(obj);
            StringBuilder append = sb.append(obj.getClass().getSimpleName()).append(" hashcode ");
            Object obj2 = viewModelBinder.storedObject;
            logger.d(append.append(obj2 != null ? Integer.valueOf(obj2.hashCode()) : null).toString());
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
