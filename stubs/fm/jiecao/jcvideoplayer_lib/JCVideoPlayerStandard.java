// Stand-in for fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard (JieCao player, not served): a frame holding the
// thumbnail image view (b0); setUp (o(url, screen, objects)) keeps the url and screen, nothing is played.
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class JCVideoPlayerStandard extends kh.i_2 {
    // current screen
    public int o;
    public String url;
    public Object[] objects;
    public final ImageView b0;

    public JCVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
        b0 = new ImageView(context);
        addView(b0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public boolean o(String url, int screen, Object... objects) {
        this.url = url;
        this.o = screen;
        this.objects = objects;
        return true;
    }
}
