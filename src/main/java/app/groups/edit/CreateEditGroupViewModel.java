/*
 * Holds the state of the create or edit group screen in the single holder uiState, which starts at
 * Initial and later receives the nested state objects. Request failures arrive through onError,
 * which turns a NoConnectionException cause into NoInternet and any other failure into ShowError
 * with the exception's message, then follows it with Loaded. The constructor installs a callback
 * on the request handler inherited from BaseViewModel, so expired request blocks produce
 * LowConnection. The fragment reads these states through SetUpListenersCoroutine and
 * UiStateObserver.
 */
package app.groups.edit;

import androidx.lifecycle.x_2;

import com.dravilix.genius.data.exceptions.NoConnectionException;

import app.exception.AppException;
import app.group.model.Group2;
import app.network.monitor.NetworkManager;
import app.group.repository.GroupRepo;
import app.request.RequestType;
import base.viewmodel.BaseViewModel;

public final class CreateEditGroupViewModel extends BaseViewModel {
    public final GroupRepo groupRepo;
    /**
     * Built with Initial as its constructor argument. Every state change in this class passes one
     * CreateEditGroupUiState to its i() method, and SetUpListenersCoroutine observes it as
     * LiveData.
     */
    public final x_2<CreateEditGroupViewModel.CreateEditGroupUiState> uiState;

    @Override
    public final void onError(RequestType requestType, AppException exception) {
        x_2<CreateEditGroupViewModel.CreateEditGroupUiState> var10000 = this.uiState;
        CreateEditGroupViewModel.CreateEditGroupUiState var3;
        // Only the type of the wrapped cause picks the branch. A NoConnectionException gives the
        // shared NoInternet instance, which carries no text. Anything else gives a new ShowError
        // carrying AppException.message; for example, a failure whose message is "Name taken"
        // becomes ShowError("Name taken").
        if (exception.exception instanceof NoConnectionException) {
            var3 = CreateEditGroupViewModel.CreateEditGroupUiState.NoInternet.INSTANCE;
        } else {
            var3 = new CreateEditGroupViewModel.CreateEditGroupUiState.ShowError(exception.message);
        }

        var10000.i(var3);
        // Loaded is set after both error states, so it is always the last state an error
        // produces.
        var10000 = this.uiState;
        CreateEditGroupViewModel.CreateEditGroupUiState var6 = CreateEditGroupViewModel.CreateEditGroupUiState.Loaded.INSTANCE;
        var10000.i(var6);
    }

    public CreateEditGroupViewModel(GroupRepo groupRepo, NetworkManager networkManager) {
        super();
        xh.i_2.f("groupRepo", groupRepo);
        xh.i_2.f("networkManager", networkManager);

        this.groupRepo = groupRepo;
        this.uiState = new x_2<>(CreateEditGroupViewModel.CreateEditGroupUiState.Initial.INSTANCE);
        // The handler calls this for an expired block of any RequestType. The type is checked but
        // otherwise ignored, and LowConnection is handed to uiState each time.
        this.getRequestHandler().setOnBlockExpired(new app.function.Function1() {
            @Override
            public Object invoke(Object p1) {
                RequestType var2 = (RequestType) p1;
                xh.i_2.f("it", var2);
                CreateEditGroupViewModel.this.uiState.i(CreateEditGroupViewModel.CreateEditGroupUiState.LowConnection.INSTANCE);
                return lh.j_2.a;
            }
        });
    }

    /**
     * A closed set of screen states. Most are stateless singletons that UiStateObserver matches
     * against their INSTANCE. GroupCreated and ShowError carry data, are created anew for each
     * event and are matched by instanceof.
     */
    public abstract static class CreateEditGroupUiState {
        public static final class NoInternet extends CreateEditGroupViewModel.CreateEditGroupUiState {
            public static final CreateEditGroupViewModel.CreateEditGroupUiState.NoInternet INSTANCE = new CreateEditGroupViewModel.CreateEditGroupUiState.NoInternet();
        }

        public static final class LowConnection extends CreateEditGroupViewModel.CreateEditGroupUiState {
            public static final CreateEditGroupViewModel.CreateEditGroupUiState.LowConnection INSTANCE = new CreateEditGroupViewModel.CreateEditGroupUiState.LowConnection();
        }

        public static final class NavigateBack extends CreateEditGroupViewModel.CreateEditGroupUiState {
            public static final CreateEditGroupViewModel.CreateEditGroupUiState.NavigateBack INSTANCE = new CreateEditGroupViewModel.CreateEditGroupUiState.NavigateBack();
        }

        /**
         * Carries the newly created group, whose groupId and groupCode UiStateObserver places into
         * the arguments of the explore and invite screens.
         */
        public static final class GroupCreated extends CreateEditGroupViewModel.CreateEditGroupUiState {
            public final Group2 group;

            public GroupCreated(Group2 group) {
                xh.i_2.f("group", group);
                this.group = group;
            }
        }

        public static final class Loading extends CreateEditGroupViewModel.CreateEditGroupUiState {
            public static final CreateEditGroupViewModel.CreateEditGroupUiState.Loading INSTANCE = new CreateEditGroupViewModel.CreateEditGroupUiState.Loading();
        }

        public static final class Loaded extends CreateEditGroupViewModel.CreateEditGroupUiState {
            public static final CreateEditGroupViewModel.CreateEditGroupUiState.Loaded INSTANCE = new CreateEditGroupViewModel.CreateEditGroupUiState.Loaded();
        }

        public static final class Initial extends CreateEditGroupViewModel.CreateEditGroupUiState {
            public static final CreateEditGroupViewModel.CreateEditGroupUiState.Initial INSTANCE = new CreateEditGroupViewModel.CreateEditGroupUiState.Initial();
        }

        /**
         * The message comes straight from AppException.message in onError, and UiStateObserver
         * shows it as the text of a dialog.
         */
        public static final class ShowError extends CreateEditGroupViewModel.CreateEditGroupUiState {
            public final String message;

            public ShowError(String message) {
                xh.i_2.f("message", message);
                this.message = message;
            }
        }
    }
}
