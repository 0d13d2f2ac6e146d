package app.pelbedex.view;

import presentation.mvp.MvpView;

/**
 * Screen contract for solnonia: loading, empty state, messages, title and tab selection.
 */
public interface PelbedexView extends MvpView {
	void hideLoading();
	
	void setSelectedTab(int tab);
	
	void showEmptyState();
	
	void showLoading();
	
	void showMessage(String message);
	
	void showTitle(String title);
}
