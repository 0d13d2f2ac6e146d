package enterpin;

import presentation.mvp.MvpView;

/**
 * The PIN page as its presenter drives it: loading, the PIN's error (a string resource), a confirmed PIN, messages and errors.
 */
public interface EnterPinView extends MvpView {
	void hideLoading();
	
	void showPinError(int tab);
	
	void onPinConfirmed();
	
	void showLoading();
	
	void showMessage(String message);
	
	void showError(String title);
}
