/*
 * One content block on a page: an id, its text, a list of PelbedexColor entries and its position
 * given by orderInPage. The three-argument constructor delegates to the four-argument one with
 * m_2.n as the color list. Equality and hashing cover all four fields.
 */
package app.galvanex;

import java.io.Serializable;
import java.util.List;
import mh.m_2;

public final class PelbedexContent implements Serializable {
    public final String contentId;
    public final String content;
    public final List<PelbedexColor> colors;
    public final int orderInPage;

    @Override
    public final int hashCode() {
        // The hash is ((contentId*31 + content)*31 + colors)*31 + orderInPage, so moving a block
        // from position 1 to 2 raises its hash by exactly 1; all sums wrap on int overflow.
        int a = this.contentId.hashCode();
        int a2 = a * 31;
        int a4 = this.content.hashCode();
        int finalHash = a2 + a4;

        int s1 = this.colors.hashCode();
        finalHash = finalHash * 31;

        int s2 = finalHash + s1;
        s2 = s2 * 31;

        return s2 + this.orderInPage;
    }

    public PelbedexContent(String contentId, String content, int orderInPage) {
        this(contentId, content, m_2.n, orderInPage);
    }

    public PelbedexContent(String contentId, String content, List<PelbedexColor> colors, int orderInPage) {
        xh.i_2.f("contentId", contentId);
        xh.i_2.f("content", content);
        xh.i_2.f("colors", colors);
        this.contentId = contentId;
        this.content = content;
        this.colors = colors;
        this.orderInPage = orderInPage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof PelbedexContent)) {
            return false;
        }

        PelbedexContent other = (PelbedexContent) obj;

        if (!xh.i_2.a(this.contentId, other.contentId)) {
            return false;
        }

        if (!xh.i_2.a(this.content, other.content)) {
            return false;
        }

        if (!xh.i_2.a(this.colors, other.colors)) {
            return false;
        }

        // orderInPage is part of equality, so the same text and colors at two positions count as
        // two distinct blocks.
        return this.orderInPage == other.orderInPage;
    }

    @Override
    public final String toString() {
        return "PelbedexContent(contentId=" + this.contentId + ", content=" + this.content + ", colors=" + this.colors + ", orderInPage=" + this.orderInPage + ")";
    }
}
