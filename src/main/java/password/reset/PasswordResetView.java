package password.reset;

import presentation.mvp.MvpView;

/**
 * Callbacks the presenter drives; messages and errors arrive as plain strings.
 */
public interface PasswordResetView extends MvpView {
    void showLoading();
    void hideLoading();
    void showMessage(String message);
    void showError(String error);
    void showPasswordCreated();
    void clearInput();
    void showNoAccess();
}
