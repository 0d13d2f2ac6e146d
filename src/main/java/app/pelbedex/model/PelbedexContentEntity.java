/*
 * Immutable value for one content item of a pelbedex: an id, the content string, a list of color
 * integers and its position on a page. Equality compares the four fields in declared order, and
 * hashing folds them with the multiplier 31.
 */
package app.pelbedex.model;

import java.util.List;

import xh.Intrinsics;

/**
 * Immutable content item of a pelbedex; equals and hashCode use all four fields, so keep them in
 * step when adding one.
 */
public final class PelbedexContentEntity {
    public final String contentId ;
    public final String content ;
    public final List<Integer> colors ;
    public final int orderInPage ;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PelbedexContentEntity(contentId=") ;
        sb.append(this.contentId) ;
        sb.append(", content=") ;
        sb.append(this.content) ;
        sb.append(", colors=") ;
        sb.append(this.colors) ;
        sb.append(", orderInPage=") ;
        sb.append(this.orderInPage) ;
        sb.append(')') ;
        return sb.toString() ;
    }

    /**
     * contentId, content and colors each pass through Intrinsics.f with their names before being
     * stored; orderInPage is an int and gets no such step.
     */
    public PelbedexContentEntity(String contentId , String content , List<Integer> colors , int orderInPage) {
        Intrinsics.f("contentId" , contentId) ;
        Intrinsics.f("content" , content) ;
        Intrinsics.f("colors" , colors) ;
        this.contentId = contentId ;
        this.content = content ;
        this.colors = colors ;
        this.orderInPage = orderInPage ;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true ;
        }
        if (!(o instanceof app.pelbedex.model.PelbedexContentEntity)) {
            return false ;
        }
        PelbedexContentEntity other = (PelbedexContentEntity) o ;
        String otherContentId = other.contentId ;
        if (!Intrinsics.areEqual(this.contentId, otherContentId)) {
            return false ;
        }
        if (!Intrinsics.areEqual(this.content, other.content)) {
            return false ;
        }
        if (!Intrinsics.areEqual(this.colors, other.colors)) {
            return false ;
        }
        if (this.orderInPage != other.orderInPage) {
            return false ;
        }
        return true ;
    }

    @Override
    public final int hashCode() {
        // The hash is (a_2.a(content, contentId.hashCode() * 31, 31) + colors.hashCode()) * 31 +
        // orderInPage, so two entities that differ only by orderInPage 2 versus 3 hash exactly 1
        // apart.
        int result = this.contentId.hashCode() * 31 ;
        int combined = android.support.v4.media.a_2.a(this.content, result, 31) ;
        result = this.colors.hashCode() ;
        return (combined + result) * 31 + this.orderInPage ;
    }
}
