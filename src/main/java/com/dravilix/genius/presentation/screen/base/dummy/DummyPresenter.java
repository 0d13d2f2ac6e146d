/*
 * Presenter with no members of its own: all behaviour comes from BasePresenter, and its view type
 * is Object.
 */
package com.dravilix.genius.presentation.screen.base.dummy;

import com.dravilix.genius.presentation.screen.base.BasePresenter;
import app.module.core.presentation.screen.base.dummy.DummyContract;

public final class DummyPresenter extends BasePresenter<Object> implements DummyContract {

}
