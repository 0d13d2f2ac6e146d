// Stand-in under the minified name kh.i_2 for fm.jiecao.jcvideoplayer_lib.JCVideoPlayer (JieCao player, not served):
// only the static members the code calls; no video is decoded, so there is never a full-screen player to close.
package kh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class i_2 extends FrameLayout {
    // SAVE_PROGRESS
    public static boolean P;
    public static Object jcUserAction;

    public i_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // backPress: true only when a full-screen player consumed the press.
    public static boolean b() {
        return false;
    }

    // releaseAllVideos
    public static void l() {
    }

    public static void setJcUserAction(Object action) {
        jcUserAction = action;
    }
}
