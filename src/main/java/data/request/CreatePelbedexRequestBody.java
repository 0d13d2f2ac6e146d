/*
 * Request body carrying content and a user id, mapped to JSON by Gson under the lowercase keys
 * content and userId, with no alternate spellings.
 */
package data.request;

import com.google.gson.annotations.SerializedName;

import xh.i_2;

public final class CreatePelbedexRequestBody {
    @SerializedName("content")
    private String content;

    @SerializedName("userId")
    private String userId;

    public CreatePelbedexRequestBody(String content, String userId) {
        // The content argument goes through i_2.f, under the name content, before it is stored;
        // userId is stored without that call.
        i_2.f("content", content);
        this.content = content;
        this.userId = userId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CreatePelbedexRequestBody)) {
            return false;
        }
        CreatePelbedexRequestBody other = (CreatePelbedexRequestBody) o;
        if (!i_2.a(this.content, other.content)) {
            return false;
        } else if (!i_2.a(this.userId, other.userId)) {
            return false;
        } else {

            return true;
        }
    }

    @Override
    public final int hashCode() {
        int hash;
        int result;

        // The content hash is folded in first and multiplied by 31, then the userId hash, or 0
        // when null, is added; a content hash of 5 with a null userId gives 155.
        hash = this.content.hashCode();
        result = hash * 31;

        hash = this.userId == null ? 0 : this.userId.hashCode();
        result += hash;
        return result;
    }

    @Override
    public final  String toString() {
        return "CreatePelbedexRequestBody(content=" + this.content + ", userId=" + this.userId + ')';
    }
}
