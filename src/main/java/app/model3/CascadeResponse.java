/*
 * Gson-mapped response model. Each private field is filled from the JSON key named in its
 * @SerializedName, and other code can read the fields only through getters. Any field can be null,
 * including both Boolean flags, which stay null rather than false when the key is absent.
 * toString, equals and hashCode all cover the same seven fields in the same order, so equal
 * instances hash alike.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;

import xh.i_2;

public final class CascadeResponse {

    @SerializedName("title")
    private String title;
    @SerializedName("fileUrl")
    private String fileUrl;
    @SerializedName("fileName")
    private String fileName;
    @SerializedName("highlightable")
    private Boolean highlightable;
    @SerializedName("isCombo")
    private Boolean isCombo;
    @SerializedName("conferenceCascadeDescription")
    private String conferenceCascadeDescription;
    @SerializedName("comboText")
    private String comboText;

    public final String getComboText() {
        return comboText;
    }

    public final String getConferenceCascadeDescription() {
        return conferenceCascadeDescription;
    }

    public final String getFileName() {
        return fileName;
    }

    public final String getFileUrl() {
        return fileUrl;
    }

    /**
     * Returns null when the JSON had no highlightable key, so callers must check before unboxing
     * to boolean.
     */
    public final Boolean getHighlightable() {
        return highlightable;
    }

    /**
     * Can also be null, so unboxing it without a check throws NullPointerException.
     */
    public final Boolean getIsCombo() {
        return isCombo;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public final String toString() {
        return "CascadeResponse(title=" + title
                + ", fileUrl=" + fileUrl
                + ", fileName=" + fileName
                + ", highlightable=" + highlightable
                + ", isCombo=" + isCombo
                + ", conferenceCascadeDescription=" + conferenceCascadeDescription
                + ", comboText=" + comboText + ')';
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold over the seven fields in declaration order, with null
        // counting as 0 and int overflow simply wrapping. With only title set, the result is
        // title.hashCode() * 31^6, because each later step multiplies before it adds.
        int result = (title == null ? 0 : title.hashCode()) * 31;
        result += (fileUrl == null ? 0 : fileUrl.hashCode());
        result = result * 31;
        result += (fileName == null ? 0 : fileName.hashCode());
        result = result * 31;
        result += (highlightable == null ? 0 : highlightable.hashCode());
        result = result * 31;
        result += (isCombo == null ? 0 : isCombo.hashCode());
        result = result * 31;
        result += (conferenceCascadeDescription == null ? 0 : conferenceCascadeDescription.hashCode());
        result = result * 31;
        result += (comboText == null ? 0 : comboText.hashCode());
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CascadeResponse)) return false;
        CascadeResponse cascadeResponse = (CascadeResponse) obj;
        // Compares field by field through i_2.a and stops at the first field where it returns
        // false. This must cover the same fields as hashCode.
        return i_2.a(title, cascadeResponse.title)
                && i_2.a(fileUrl, cascadeResponse.fileUrl)
                && i_2.a(fileName, cascadeResponse.fileName)
                && i_2.a(highlightable, cascadeResponse.highlightable)
                && i_2.a(isCombo, cascadeResponse.isCombo)
                && i_2.a(conferenceCascadeDescription, cascadeResponse.conferenceCascadeDescription)
                && i_2.a(comboText, cascadeResponse.comboText);
    }
}
