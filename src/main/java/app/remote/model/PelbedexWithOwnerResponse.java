package app.remote.model;

import com.google.gson.annotations.SerializedName;

import xh.i_2;

/**
 * Pairs an owner with a pelbedex and a cascade pelbedex. Any of the three may be missing from the JSON
 * and then stays null.
 */
public final class PelbedexWithOwnerResponse {

    @SerializedName("cascadePelbedex")
    private PelbedexResponse cascadePelbedex;

    @SerializedName("pelbedex")
    private BasePelbedexResponse pelbedex;

    @SerializedName("ownerUser")
    private PelbedexUserResponse ownerUser;

    /**
     * These nulls equal the field defaults. Gson then fills only the keys present in the JSON.
     */
    public PelbedexWithOwnerResponse() {
        super();
        ownerUser = null;
        pelbedex = null;
        cascadePelbedex = null;
    }

    public final PelbedexResponse getCascadePelbedex() {
        return this.cascadePelbedex;
    }

    public final BasePelbedexResponse getPelbedex() {
        return this.pelbedex;
    }

    public final PelbedexUserResponse getOwnerUser() {
        return this.ownerUser;
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof PelbedexWithOwnerResponse)) {
            return false;
        }
        PelbedexWithOwnerResponse pelbedexWithOwnerResponse = (PelbedexWithOwnerResponse)object;
        if(!i_2.a(this.ownerUser, pelbedexWithOwnerResponse.ownerUser)) {
            return false;
        }
        if(!i_2.a(this.pelbedex, pelbedexWithOwnerResponse.pelbedex)) {
            return false;
        }
        if(!i_2.a(this.cascadePelbedex, pelbedexWithOwnerResponse.cascadePelbedex)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        PelbedexUserResponse pelbedexUserResponse = this.ownerUser;
        // Combines ownerUser, pelbedex and cascadePelbedex with multiplier 31, in the order equals
        // compares them. A null counts as 0.
        int hashCode = (pelbedexUserResponse == null ? 0 : pelbedexUserResponse.hashCode()) * 31;
        BasePelbedexResponse basePelbedexResponse = this.pelbedex;
        int hashCode1 = (hashCode + (basePelbedexResponse == null ? 0 : basePelbedexResponse.hashCode())) * 31;
        PelbedexResponse cascadePelbedex1 = this.cascadePelbedex;
        return hashCode1 + (cascadePelbedex1 == null ? 0 : cascadePelbedex1.hashCode());
    }

    @Override
    public final String toString() {
        // The label reads ownerPelbedexUser even though the field is ownerUser, so log output shows
        // that label.
        return "PelbedexWithOwnerResponse(ownerPelbedexUser=" + this.ownerUser + ", pelbedex=" + this.pelbedex
                + ", cascadePelbedex=" + this.cascadePelbedex + ")";
    }
}
