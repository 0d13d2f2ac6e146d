/*
 * Presenter bound to SearchContractView that reacts to a send click carrying a query.
 */
package app.pelbedex.contract;

import presentation.mvp.Presenter;

public interface SearchPresenter extends Presenter<SearchContractView> {
    void onEmailSendClick(String query);
}
