/*
 * A view that a presenter can ask to redraw itself through render().
 */
package presentation.mvp;

public interface MvpView {

    void render();

}
