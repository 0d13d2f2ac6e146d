/*
 * Immutable owner record of four strings: user id, small picture, full name and company. equals
 * compares them in that order and stops at the first mismatch, and hashCode and toString fold them
 * in the same order.
 */
package app.pelbedex.model;

import xh.Intrinsics;

/**
 * User shown as a pelbedex owner; all four strings take part in equality and hashing.
 */
public final class PelbedexUserEntity {
    public final String userId ;
    public final String pictureSmall ;
    public final String fullName ;
    public final String company ;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PelbedexUserEntity(userId=") ;
        sb.append(this.userId) ;
        sb.append(", pictureSmall=") ;
        sb.append(this.pictureSmall) ;
        sb.append(", fullName=") ;
        sb.append(this.fullName) ;
        sb.append(", company=") ;
        return android.support.v4.media.a_2.e(sb, this.company, ')') ;
    }

    /**
     * All four strings pass through Intrinsics.f with their names before any field is assigned.
     */
    public PelbedexUserEntity(String userId , String pictureSmall , String fullName , String company) {
        Intrinsics.f("userId" , userId) ;
        Intrinsics.f("pictureSmall" , pictureSmall) ;
        Intrinsics.f("fullName" , fullName) ;
        Intrinsics.f("company" , company) ;
        this.userId = userId ;
        this.pictureSmall = pictureSmall ;
        this.fullName = fullName ;
        this.company = company ;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true ;
        }
        if (!(o instanceof app.pelbedex.model.PelbedexUserEntity)) {
            return false ;
        }
        PelbedexUserEntity other = (PelbedexUserEntity) o ;
        String otherUserId = other.userId ;
        if (!Intrinsics.areEqual(this.userId, otherUserId)) {
            return false ;
        }
        if (!Intrinsics.areEqual(this.pictureSmall, other.pictureSmall)) {
            return false ;
        }
        if (!Intrinsics.areEqual(this.fullName, other.fullName)) {
            return false ;
        }
        if (!Intrinsics.areEqual(this.company, other.company)) {
            return false ;
        }
        return true ;
    }

    @Override
    public final int hashCode() {
        // Builds a_2.a(fullName, a_2.a(pictureSmall, userId.hashCode() * 31, 31), 31) and then
        // adds company.hashCode() with no multiplier, so changing only company shifts the hash by
        // the difference of the two company hashes.
        int result = this.userId.hashCode() * 31 ;
        int combined = android.support.v4.media.a_2.a(this.pictureSmall, result, 31) ;
        result = android.support.v4.media.a_2.a(this.fullName, combined, 31) ;
        combined = this.company.hashCode() ;
        return result + combined ;
    }
}
