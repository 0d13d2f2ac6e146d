/*
 * Navigation actions the password reset flow can ask its host to perform.
 */
package password.reset;

public interface PasswordResetRouter {
    void goBack();
    void goToLogin();
    void showPasswordCreated();
    void showPinInput();
    void showNewPassword();
}
