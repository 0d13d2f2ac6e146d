/*
 * Gives context handlers empty attach and release bodies, so subclasses override only the steps
 * they need.
 */
package app.lifecycle;

import android.content.Context;

abstract public class BaseContextHandler extends BaseLifecycleHandler implements ContextHandler {


    @Override public void attach(Context context, com.bumptech.glide.d_2 lifecycle) {
    }


    public void release() {
    }
}
