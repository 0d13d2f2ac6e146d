/*
 * Presenter for another user's profile. setUserId only stores the id and starts nothing. When the
 * first view attaches, the presenter launches LoadOtherPersonsProfile with itself and subscribes
 * to block key events, each of which hands the view the dismiss action. Errors reach onError,
 * which runs the base handling first and then gives the view an action for one block key only.
 */
package com.dravilix.genius.presentation.screen.menu.find_genius.other_persons_solnonia.other_persons_profile;

import com.dravilix.genius.data.exceptions.NoConnectionException;
import com.dravilix.genius.presentation.screen.base.BasePresenter;
import app.module.core.data.BlockKey;
import app.module.core.data.repository.UserRepository;
import app.module.core.data.error.AppException;
import app.module.core.presentation.screen.menu.quaberel.solnonia.profile.DismissAction;
import app.module.core.presentation.screen.menu.quaberel.solnonia.profile.LoadOtherPersonsProfile;
import app.module.core.presentation.screen.menu.quaberel.solnonia.profile.OtherPersonsProfileContract;
import app.module.core.presentation.screen.menu.quaberel.solnonia.profile.OtherPersonsProfileView;
import lib.shared.ext.CoroutineUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import xh.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OtherPersonsProfilePresenter extends
    BasePresenter<OtherPersonsProfileView> implements OtherPersonsProfileContract {

  public final UserRepository userRepo;
  /**
   * Starts as an empty string and is replaced only by setUserId. Nothing here checks it before the
   * load is launched.
   */
  public String userId;

  public OtherPersonsProfilePresenter(UserRepository userRepo) {
    Intrinsics.e(userRepo, "userRepo");
    this.userRepo = userRepo;
    this.userId = "";
  }

  @Override public void setUserId(String userId) {
    Intrinsics.e(userId, "userId");
    this.userId = userId;
  }

  @Override public void onFirstViewAttach() {
    // The coroutine receives this presenter itself. The launch does not block, so the subscription
    // below is set up without waiting for the load.
    CoroutineUtils.launch$default(this, null, null, new LoadOtherPersonsProfile(this, null), 3, null);
    // Any block key event hands the dismiss action to the view
    final class BlockKeyAction extends Lambda implements Function1<BlockKey, Unit> {

      BlockKeyAction() {
        super(1);
      }

      @Override public Unit invoke(BlockKey it) {
        Intrinsics.e(it, "it");
        OtherPersonsProfilePresenter.this.withView(DismissAction.INSTANCE);
        return Unit.INSTANCE;
      }
    }
    getBlockKeyEvents().subscribe(new BlockKeyAction());
  }

  @Override public void onError(BlockKey blockKey, AppException appException) {
    Intrinsics.e(blockKey, "blockKey");
    Intrinsics.e(appException, "appException");
    super.onError(blockKey, appException);
    // Only ordinal 37 gets a view action: a NoConnectionException cause shows the no-connection
    // state, and any other cause shows the exception's message. Every other key returns after the
    // base handling.
    int ordinal = blockKey.ordinal();
    switch (ordinal) {
      case 37:
        String message = appException.errorMessage;
        Throwable th = appException.error;
        if (!(th instanceof NoConnectionException)) {
          withView(new ErrorAction(message));
        } else {
          withView(NoConnectionAction.INSTANCE);
        }
        break;
      default:
        return;
    }
  }
}
