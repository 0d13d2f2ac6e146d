/*
 * Presenter for password reset, exposing submit and a check for whether submitting is allowed.
 */
package password.reset;

import presentation.mvp.Presenter;

public interface PasswordResetPresenter extends Presenter<PasswordResetView> {
    void submit();
    boolean canSubmit();
}
