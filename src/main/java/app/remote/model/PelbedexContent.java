package app.remote.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One entry of a grouped pelbedex. colors holds strings as sent. orderInPage is boxed and is null
 * when omitted.
 */
public final class PelbedexContent {

    @SerializedName("colors")
    private List<String> colors;

    @SerializedName("content")
    private String content;

    @SerializedName("pelbedexId")
    private String pelbedexId;

    @SerializedName("orderInPage")
    private Integer orderInPage;

    public PelbedexContent() {
        super();
    }

    public final List<String> getColors() {
        return this.colors;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getPelbedexId() {
        return this.pelbedexId;
    }

    public final Integer getOrderInPage() {
        return this.orderInPage;
    }
}
