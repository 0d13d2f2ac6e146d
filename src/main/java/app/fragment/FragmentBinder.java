package app.fragment;

import androidx.fragment.app.Fragment;
import app.sync.SyncRepository;

/**
 * The SyncRepository that FragmentFactoryAltDefinition builds for the fragment given as the first
 * parameter of each request.
 */
public final class FragmentBinder extends SyncRepository {
    public FragmentBinder(Fragment fragment) {
        super(fragment);
    }
}
