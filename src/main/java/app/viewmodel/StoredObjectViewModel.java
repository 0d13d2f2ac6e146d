/*
 * A ViewModel that keeps one stored object for as long as it lives. When it is cleared, it first
 * lets an optional Releasable listener release, then logs the object's class name and hash code,
 * then drops the reference.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import timber.log.Timber;

import xh.Intrinsics;

public final class StoredObjectViewModel extends ViewModel {
    
    public Object storedObject;
    
    public Releasable listener;

    @Override
    public final void onCleared() {
        Releasable releasable = this.listener;
        if (releasable != null) {
            releasable.release();
        }
        Timber.Tree logger = Timber.Forest;
        StringBuilder sb = new StringBuilder("Destroying StoredObject, ");
        Object obj = this.storedObject;
        // The null check on storedObject comes after release() has already run, so the listener is
        // released even when there is no object.
        Intrinsics.checkNotNull(obj);
        StringBuilder append = sb.append(obj.getClass().getSimpleName()).append(" hashcode ");
        Object obj2 = this.storedObject;
        logger.d(append.append(obj2 != null ? Integer.valueOf(obj2.hashCode()) : null).toString());
        this.storedObject = null;
    }

    public interface Releasable {
        void release();
    }
}
