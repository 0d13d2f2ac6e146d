/*
 * Signs out in a LOG_OUT-tagged background block: unregisters the notification token, logs out,
 * stores a Hawk flag, then posts LoggedOut.
 */
package menu

import app.request.RequestType
import com.orhanobut.hawk.Hawk

class SignOutCoroutine(override val viewModel: MenuViewModel) : ActionCoroutine(viewModel) {
    override suspend fun run() {
        viewModel.withBgContext(RequestType.LOG_OUT) {
            viewModel.notificationRepo.unRegisterNotificationToken()
            viewModel.authRepo.logout()
            Hawk.put("has_logged_user_key", true)
            viewModel.state.postValue(MenuViewModel.UiState.LoggedOut)
        }
    }
}
