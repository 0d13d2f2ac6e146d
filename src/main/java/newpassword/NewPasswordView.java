/*
 * View callbacks the new-password presenter drives: keyboard, navigation, messages and two
 * validation errors.
 */
package newpassword;

import presentation.mvp.MvpView;

public interface NewPasswordView extends MvpView {

    void hideKeyboard();

    void navigateBack();

    void onPasswordChanged();

    void showKeyboard();

    void showMessage(String str);

    void showPasswordEmpty();

    void showPasswordMismatch();
}
