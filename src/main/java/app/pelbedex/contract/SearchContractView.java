/*
 * View side of a search screen, with callbacks for loading, empty, error and title display.
 */
package app.pelbedex.contract;

import presentation.mvp.MvpView;

public interface SearchContractView extends MvpView {
    void hideLoading();

    void showEmpty();

    void showError(String message);

    void showLoading();

    void showTitle(String title);
}
