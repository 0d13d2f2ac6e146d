/*
 * Gson fills the private fields by reflection from JSON keys with the same names. There are no
 * setters, and the getters return the raw values unchanged.
 */
package note;

import com.google.gson.annotations.SerializedName;

public final class NoteDto {

    @SerializedName("noteId")
    private String noteId;

    @SerializedName("content")
    private String content;

    /**
     * Kept as raw text, unlike the Date fields in the outcome model classes.
     */
    @SerializedName("createDate")
    private String createDate;

    /**
     * Boxed Boolean, so a key missing from the JSON leaves this field null rather than false.
     */
    @SerializedName("canDelete")
    private Boolean canDelete;

    @SerializedName("canUpdate")
    private Boolean canUpdate;

    public final Boolean getCanDelete() {
        return canDelete;
    }

    public final Boolean getCanUpdate() {
        return canUpdate;
    }

    public final String getContent() {
        return content;
    }

    public final String getCreateDate() {
        return createDate;
    }

    public final String getNoteId() {
        return noteId;
    }
}
