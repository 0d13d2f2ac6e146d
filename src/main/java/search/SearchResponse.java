/*
 * Generic container that Gson fills from a JSON object with searchResult and total keys, exposed
 * through getters. total stays 0 when the key is absent.
 */
package search;

import com.google.gson.annotations.SerializedName;

public final class SearchResponse<T> {
    @SerializedName("searchResult")
    private T searchResult;
    @SerializedName("total")
    private int total;

    public final T getSearchResult() {
        return this.searchResult;
    }

    public SearchResponse() {
        super();
    }

    public final int getTotal() {
        return this.total;
    }

}
