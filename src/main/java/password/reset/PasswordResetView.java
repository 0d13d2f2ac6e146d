/*
 * Display callbacks a password reset view implements: loading indicator, errors, result screens
 * and follow-up navigation targets.
 */
package password.reset;

import presentation.mvp.MvpView;

public interface PasswordResetView extends MvpView {
    void showLoading();
    void hideLoading();
    void showError(String message);
    void openHomeScreen(String groupId);
    void showPasswordCreated();
    void openSuperUserScreen();
    void openDontHaveAccountScreen();
}
