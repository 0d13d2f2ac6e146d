/*
 * Presenter with no members of its own for the menu container contract: BasePresenter supplies all
 * behaviour, and the view type is Object.
 */
package com.dravilix.genius.presentation.screen.menu.menu_container;

import com.dravilix.genius.presentation.screen.base.BasePresenter;
import app.module.core.presentation.screen.menu.menucontainer.MenuContainerContract;

public final class MenuContainerPresenter extends BasePresenter<Object> implements MenuContainerContract {

}
