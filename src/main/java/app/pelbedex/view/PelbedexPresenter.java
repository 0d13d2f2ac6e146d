package app.pelbedex.view;

import presentation.mvp.Presenter;

/**
 * Presenter for PelbedexView; adds only a search-query setter to the base contract.
 */
public interface PelbedexPresenter extends Presenter<PelbedexView> {
	void setSearchQuery(String str);
}
