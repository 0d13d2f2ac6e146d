/*
 * Touch listener shared by two screens, with kind choosing the branch. With kind 0, target is a
 * CascadeViewerActivity, and a touch collapses its open legend list with an animation. With any
 * other kind, target is a NotificationsFragment, and a touch asks its view model to re-check the
 * network state. Both branches return false, so the touch is never consumed and the view's own
 * handling still runs.
 */
package app.cascade.viewer;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.menu.cascades.cascade_viewer.CascadeViewerActivity;
import com.dravilix.genius.presentation.screen.menu.notifications.NotificationsFragment;
import com.dravilix.genius.presentation.widget.legend_view.LegendView;

import xh.i_2;

public final class CascadeTouchListener implements View.OnTouchListener {
    /**
     * Each branch of onTouch casts target without a check, so kind must match target's runtime
     * type or the cast throws.
     */
    public final int kind;
    public final Object target;

    public CascadeTouchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {

            case 0 -> {
                CascadeViewerActivity activity = (CascadeViewerActivity) obj;
                CascadeViewerActivity.Companion companion = CascadeViewerActivity.Companion;
                i_2.f("this$0", activity);

                LegendView legendView = (LegendView) activity.findCachedView(R.id.legendView);

                LinearLayout container = (LinearLayout) legendView.findViewCached(R.id.listContainerView);
                i_2.e("listContainerView", container);
                // 4 is View.INVISIBLE, the state the collapse animation leaves behind, so an
                // already collapsed list is not animated again.
                boolean isCollapsed = container.getVisibility() == 4;
                // Rotates the drop-down arrow back to 0 degrees and fades the list out over 150
                // ms. The list becomes INVISIBLE only in the end action, so until the fade
                // finishes the check above still sees it as open.
                if (!isCollapsed) {

                    ((ImageView) legendView.findViewCached(R.id.dropDownImageView))
                            .animate()
                            .setDuration(150L)
                            .rotation(0.0f)
                            .start();

                    ((LinearLayout) legendView.findViewCached(R.id.listContainerView))
                            .animate()
                            .setDuration(150L)
                            .alpha(0.0f)
                            .withEndAction(() -> ((LinearLayout) legendView.findViewCached(R.id.listContainerView)).setVisibility(View.INVISIBLE))
                            .start();
                }
                return false;
            }

            default -> {
                NotificationsFragment notificationsFragment = (NotificationsFragment) obj;
                int defaultIndex = NotificationsFragment.defaultIndex;
                i_2.f("this$0", notificationsFragment);
                notificationsFragment.getViewModel().checkNetworkState();
                return false;
            }
        }
    }
}
