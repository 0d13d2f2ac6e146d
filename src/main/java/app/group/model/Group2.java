/*
 * Holds a group record in final fields: five strings, a member list and an invited-user list, four
 * flags, an optional survey, two optional result histories and an optional creation date. It
 * travels in an Android Parcel. writeToParcel lays the fields out in a fixed order, and
 * GroupCreator reads them back in exactly that order, so the two must change together. equals and
 * hashCode cover all fifteen fields, and toString prints the type as Group.
 */
package app.group.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.history.ResultHistory;
import app.survey.Survey;
import xh.i_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class Group2 implements Parcelable {
    /**
     * The Android parcel machinery finds the creator through this static field name.
     */
    public static final Creator<Group2> CREATOR = new GroupCreator();
    public final boolean canLeave;
    /**
     * May be null: hashCode adds 0 for it, and it goes into the parcel last through
     * writeSerializable.
     */
    public final Date creationDate;
    public final ResultHistory groupResultHistory;
    public final String groupCode;
    /**
     * Must be non-null, along with invitedGroupUsers, because hashCode and writeToParcel call
     * methods on both directly.
     */
    public final List<GroupUser> groupMembers;
    public final String groupName;
    public final boolean isBadgeVisible;
    public final boolean isOwner;
    public final List<GroupUser> invitedGroupUsers;
    public final ResultHistory myResultHistory;
    public final String outcome;
    public final String projectName;
    public final boolean surveyPassed;
    public final String groupId;
    /**
     * Nullable like the two result histories, so each of these is written behind a presence flag
     * in the parcel.
     */
    public final Survey survey;

    /**
     * Arguments come in this order: id, code, name, project, outcome, members, invited users,
     * badge, owner, surveyPassed, canLeave, survey, own history, group history and date.
     * createFromParcel passes them in the same order. The five strings go through i_2.f with their
     * names, and everything else is stored as given.
     */
    public Group2(String str, String str2, String str3, String str4, String str5, List<GroupUser> list, List<GroupUser> list2, boolean z, boolean z2, boolean z3, boolean z4, Survey survey, ResultHistory resultHistory, ResultHistory resultHistory2, Date date) {
        i_2.f("id", str);
        i_2.f("groupCode", str2);
        i_2.f("groupName", str3);
        i_2.f("projectName", str4);
        i_2.f("outcome", str5);
        this.groupId = str;
        this.groupCode = str2;
        this.groupName = str3;
        this.projectName = str4;
        this.outcome = str5;
        this.groupMembers = list;
        this.invitedGroupUsers = list2;
        this.isBadgeVisible = z;
        this.isOwner = z2;
        this.surveyPassed = z3;
        this.canLeave = z4;
        this.survey = survey;
        this.myResultHistory = resultHistory;
        this.groupResultHistory = resultHistory2;
        this.creationDate = date;
    }

    @Override
    public final int describeContents() {
        // Reports no special contents such as file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Group2)) {
            return false;
        }
        Group2 group2 = (Group2) obj;
        // Checks all fields except creationDate in one condition, stopping at the first mismatch,
        // then compares the date on its own.
        if (!i_2.a(this.groupId, group2.groupId) || !i_2.a(this.groupCode, group2.groupCode) || !i_2.a(this.groupName, group2.groupName) || !i_2.a(this.projectName, group2.projectName) || !i_2.a(this.outcome, group2.outcome) || !i_2.a(this.groupMembers, group2.groupMembers) || !i_2.a(this.invitedGroupUsers, group2.invitedGroupUsers) || this.isBadgeVisible != group2.isBadgeVisible || this.isOwner != group2.isOwner || this.surveyPassed != group2.surveyPassed || this.canLeave != group2.canLeave || !i_2.a(this.survey, group2.survey) || !i_2.a(this.myResultHistory, group2.myResultHistory) || !i_2.a(this.groupResultHistory, group2.groupResultHistory)) {
            return false;
        }
        if (i_2.a(this.creationDate, group2.creationDate)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order with multiplier 31. The five strings and two lists
        // are used without null checks. survey, both histories and the date add 0 when null, and
        // each boolean adds 1 or 0.
        int hashCode = this.groupId.hashCode() * 31;
        int hashCode2 = android.support.v4.media.a_2.a(this.groupCode, hashCode, 31);
        int hashCode3 = android.support.v4.media.a_2.a(this.groupName, hashCode2, 31);
        int hashCode4 = android.support.v4.media.a_2.a(this.projectName, hashCode3, 31);
        int hashCode5 = android.support.v4.media.a_2.a(this.outcome, hashCode4, 31);
        int i = (this.groupMembers.hashCode() + hashCode5) * 31;
        int i2 = (this.invitedGroupUsers.hashCode() + i) * 31;
        int i3 = (i2 + (this.isBadgeVisible ? 1 : 0)) * 31;
        int i4 = (i3 + (this.isOwner ? 1 : 0)) * 31;
        int i5 = (i4 + (this.surveyPassed ? 1 : 0)) * 31;
        int i6 = (i5 + (this.canLeave ? 1 : 0)) * 31;
        Survey survey = this.survey;
        int i7 = (i6 + (survey == null ? 0 : survey.hashCode())) * 31;
        ResultHistory resultHistory = this.myResultHistory;
        int i8 = (i7 + (resultHistory == null ? 0 : resultHistory.hashCode())) * 31;
        ResultHistory resultHistory2 = this.groupResultHistory;
        int i9 = (i8 + (resultHistory2 == null ? 0 : resultHistory2.hashCode())) * 31;
        Date date = this.creationDate;
        return i9 + (date != null ? date.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str = this.groupId;
        String str2 = this.groupCode;
        String str3 = this.groupName;
        String str4 = this.projectName;
        String str5 = this.outcome;
        List<GroupUser> list = this.groupMembers;
        List<GroupUser> list2 = this.invitedGroupUsers;
        boolean z = this.isBadgeVisible;
        boolean z2 = this.isOwner;
        boolean z3 = this.surveyPassed;
        boolean z4 = this.canLeave;
        Survey survey = this.survey;
        ResultHistory resultHistory = this.myResultHistory;
        ResultHistory resultHistory2 = this.groupResultHistory;
        Date date = this.creationDate;
        StringBuilder stringBuilder = new StringBuilder();
        // Prints the type as Group rather than Group2 and labels groupId as id.
        stringBuilder.append("Group(id=");
        stringBuilder.append(str);
        stringBuilder.append(", groupCode=");
        stringBuilder.append(str2);
        stringBuilder.append(", groupName=");
        stringBuilder.append(str3);
        stringBuilder.append(", projectName=");
        stringBuilder.append(str4);
        stringBuilder.append(", outcome=");
        stringBuilder.append(str5);
        stringBuilder.append(", groupMembers=");
        stringBuilder.append(list);
        stringBuilder.append(", invitedGroupUsers=");
        stringBuilder.append(list2);
        stringBuilder.append(", isBadgeVisible=");
        stringBuilder.append(z);
        stringBuilder.append(", isOwner=");
        stringBuilder.append(z2);
        stringBuilder.append(", surveyPassed=");
        stringBuilder.append(z3);
        stringBuilder.append(", canLeave=");
        stringBuilder.append(z4);
        stringBuilder.append(", survey=");
        stringBuilder.append(survey);
        stringBuilder.append(", myResultHistory=");
        stringBuilder.append(resultHistory);
        stringBuilder.append(", groupResultHistory=");
        stringBuilder.append(resultHistory2);
        stringBuilder.append(", creationDate=");
        stringBuilder.append(date);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    /**
     * Layout in order: five strings; the member count, then each member; the invited count, then
     * each invited user; four booleans as ints 1 or 0; for survey and each history, 0 for null or
     * 1 followed by its data; then the date as a Serializable.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        i_2.f("out", parcel);
        parcel.writeString(this.groupId);
        parcel.writeString(this.groupCode);
        parcel.writeString(this.groupName);
        parcel.writeString(this.projectName);
        parcel.writeString(this.outcome);
        List<GroupUser> list = this.groupMembers;
        // The size prefix tells the reader how many GroupUser records follow.
        parcel.writeInt(list.size());
        for (GroupUser groupUser : list) {
            groupUser.writeToParcel(parcel, i);
        }
        list = this.invitedGroupUsers;
        parcel.writeInt(list.size());
        for (GroupUser groupUser2 : list) {
            groupUser2.writeToParcel(parcel, i);
        }
        parcel.writeInt(this.isBadgeVisible ? 1 : 0);
        parcel.writeInt(this.isOwner ? 1 : 0);
        parcel.writeInt(this.surveyPassed ? 1 : 0);
        parcel.writeInt(this.canLeave ? 1 : 0);
        Survey survey = this.survey;
        // Presence flag: 0 means null, and nothing more is written for this field.
        if (survey == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            survey.writeToParcel(parcel, i);
        }
        ResultHistory resultHistory = this.myResultHistory;
        if (resultHistory == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            resultHistory.writeToParcel(parcel, i);
        }
        resultHistory = this.groupResultHistory;
        if (resultHistory == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            resultHistory.writeToParcel(parcel, i);
        }
        parcel.writeSerializable(this.creationDate);
    }

    /**
     * Rebuilds a Group2 by reading the writeToParcel layout back one field at a time.
     */
    public static final class GroupCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            i_2.f("parcel", parcel);
            String str = parcel.readString();
            String str2 = parcel.readString();
            String str3 = parcel.readString();
            String str4 = parcel.readString();
            String str5 = parcel.readString();
            // A negative count makes the ArrayList constructor throw IllegalArgumentException;
            // otherwise the loop reads exactly that many GroupUser records.
            int readInt = parcel.readInt();
            ArrayList<GroupUser> arrayList = new ArrayList<>(readInt);
            for (int i = 0; i != readInt; i++) {
                arrayList.add(GroupUser.CREATOR.createFromParcel(parcel));
            }
            int readInt2 = parcel.readInt();
            ArrayList<GroupUser> arrayList2 = new ArrayList<>(readInt2);
            for (int i = 0; i != readInt2; i++) {
                arrayList2.add(GroupUser.CREATOR.createFromParcel(parcel));
            }
            // Any nonzero int reads as true, which matches the 1 written for true.
            boolean z = parcel.readInt() != 0;
            boolean z2 = parcel.readInt() != 0;
            boolean z3 = parcel.readInt() != 0;
            boolean z4 = parcel.readInt() != 0;
            // Reads the presence flag before the object, so flags and bodies stay aligned in the
            // same order they were written.
            Survey survey = (Survey) (parcel.readInt() == 0 ? null : Survey.CREATOR.createFromParcel(parcel));
            ResultHistory resultHistory = (ResultHistory) (parcel.readInt() == 0 ? null : ResultHistory.CREATOR.createFromParcel(parcel));
            ResultHistory resultHistory2 = (ResultHistory) (parcel.readInt() != 0 ? ResultHistory.CREATOR.createFromParcel(parcel) : null);
            Date date = (Date) parcel.readSerializable();
            return new Group2(str, str2, str3, str4, str5, arrayList, arrayList2, z, z2, z3, z4, survey, resultHistory, resultHistory2, date);
        }

        @Override
        public final Object[] newArray(int i) {
            return new Group2[i];
        }
    }
}
