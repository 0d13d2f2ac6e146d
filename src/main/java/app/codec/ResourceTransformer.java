package app.codec;

import b2.u_2;

/**
 * A base interface for resource transformations.
 * 资源转换的接口
 *
 * @param <T> The type of resource handled by this transformation.
 */
@SuppressWarnings("unused")
public interface ResourceTransformer<T> extends HandlerDispatcher {

    /**
     * Transforms the given resource and returns the result.
     *
     * @param glideContext The context passed along with the sizes.
     * @param resource     The resource to transform.
     * @param outWidth     The ideal width of the transformed resource.
     * @param outHeight    The ideal height of the transformed resource.
     */
    u_2<T> transform(com.bumptech.glide.f_2 glideContext, u_2<T> resource, int outWidth, int outHeight);
}
