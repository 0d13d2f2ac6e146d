/*
 * Presenter contract for the new-password form, taking both typed passwords.
 */
package newpassword;

import presentation.mvp.Presenter;

public interface NewPasswordPresenter2 extends Presenter<NewPasswordView> {

    void resetPassword(String str, String str2);
}
