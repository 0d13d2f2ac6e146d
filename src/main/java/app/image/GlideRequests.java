/*
 * Request manager that hands out GlideRequestBuilder instances and keeps its default options as
 * GlideRequestOptions.
 */
package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import q2.g;

public final class GlideRequests extends RequestManager {
    public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public final RequestBuilder l(Class cls) {
        // this.n and this.o fill the Glide and Context slots of the builder constructor.
        return new GlideRequestBuilder(this.n, this, cls, this.o);
    }

    @Override
    public final RequestBuilder m() {
        return (GlideRequestBuilder) super.m();
    }

    @Override
    public final void q(g options) {
        // Options not already of the app class are merged into a new GlideRequestOptions first;
        // the stored value is then taken from d_6 followed by b, written under this manager's
        // lock.
        if (!(options instanceof GlideRequestOptions)) {
            options = new GlideRequestOptions().a(options);
        }
        synchronized (this) {
            this.w = options.d_6().b();
        }
    }

    public final RequestBuilder asDrawable() {
        return (GlideRequestBuilder) l(Drawable.class);
    }
}
