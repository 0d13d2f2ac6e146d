package enterpin;

import presentation.mvp.Presenter;

/**
 * Presenter of the reset flow's PIN page; takes the PIN as typed.
 */
public interface EnterPinPresenter extends Presenter<EnterPinView> {
	void submitPin(String str);
}
