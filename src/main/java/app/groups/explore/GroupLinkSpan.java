/*
 * Makes a span of text clickable and runs an OpenCreateEditGroupAction when the user taps it.
 */
package app.groups.explore;

import android.text.style.ClickableSpan;
import android.view.View;

import app.function.ZeroArgFunction;
import kotlin.Unit;
import internal.Intrinsics;

public final class GroupLinkSpan extends ClickableSpan {

    public final ZeroArgFunction<Unit> callback;

    public GroupLinkSpan(final OpenCreateEditGroupAction callback) {

        super();
        this.callback = callback;
    }


    @Override
    public final void onClick(View widget) {
        Intrinsics.checkNotNullParameter("widget", widget);
        // The tapped view is only null-checked. The action works from the fragment and group it
        // already holds.
        callback.invoke();
    }
}
