/*
 * Immutable value describing one cascade entry: a title, a file URL and file name, two flags and
 * two texts. equals compares all seven fields in declaration order, hashCode mixes them with the
 * multiplier 31, and toString lists them in the form Cascade(title=..., fileUrl=..., ...).
 */
package cascade;

public final class Cascade {
    public final String title;
    public final String fileUrl;
    public final String fileName;
    public final boolean highlightable;
    public final boolean isCombo;
    public final String conferenceCascadeDescription;
    public final String comboText;

    public Cascade(String title, String fileUrl, String fileName, boolean highlightable, boolean isCombo, String conferenceCascadeDescription, String comboText) {
        super();
        this.title = title;
        this.fileUrl = fileUrl;
        this.fileName = fileName;
        this.highlightable = highlightable;
        this.isCombo = isCombo;
        this.conferenceCascadeDescription = conferenceCascadeDescription;
        this.comboText = comboText;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Cascade)) {
            return false;
        } else {
            Cascade other = (Cascade) o;
            if (!xh.i_2.a(this.title, other.title)) {
                return false;
            } else if (!xh.i_2.a(this.fileUrl, other.fileUrl)) {
                return false;
            } else if (!xh.i_2.a(this.fileName, other.fileName)) {
                return false;
            } else if (this.highlightable != other.highlightable) {
                return false;
            } else if (this.isCombo != other.isCombo) {
                return false;
            } else if (!xh.i_2.a(this.conferenceCascadeDescription, other.conferenceCascadeDescription)) {
                return false;
            } else {
                return xh.i_2.a(this.comboText, other.comboText);
            }
        }
    }

    @Override
    public final int hashCode() {
        // title and comboText call hashCode directly, so both must be non-null or hashCode throws
        // a NullPointerException. The other strings go through android.support.v4.media.a_2.a
        // together with the running value and 31.
        int result = this.title.hashCode() * 31;
        int combined = android.support.v4.media.a_2.a(this.fileUrl, result, 31);
        combined = android.support.v4.media.a_2.a(this.fileName, combined, 31);
        // Each flag adds 1 or 0 before its multiplication by 31; for example, highlightable true
        // and isCombo false add 1 and then 0.
        int highlightableHash = this.highlightable ? 1 : 0;
        combined = (combined + highlightableHash) * 31;
        int isComboHash = this.isCombo ? 1 : 0;
        combined = (combined + isComboHash) * 31;
        combined = android.support.v4.media.a_2.a(this.conferenceCascadeDescription, combined, 31);
        // comboText is the last field, so its hash is added without a further multiplication.
        return this.comboText.hashCode() + combined;
    }

    @Override
    public final String toString() {
        // The builder, the last field and the closing ')' are passed separately to a_2.e, whose
        // result is returned.
        return android.support.v4.media.a_2.e(new StringBuilder("Cascade(title=").append(this.title).append(", fileUrl=")
                .append(this.fileUrl).append(", fileName=").append(this.fileName).append(", highlightable=")
                .append(this.highlightable).append(", isCombo=").append(this.isCombo)
                .append(", conferenceCascadeDescription=").append(this.conferenceCascadeDescription)
                .append(", comboText="), this.comboText, ')');
    }
}
