/*
 * Bundles an overall score colour with an ordered list of ResultHistoryItem entries, so the pair
 * can travel in an Android Parcel. writeToParcel writes the colour, then the item count, then each
 * item. ResultHistoryCreator reads them back in exactly that order, delegating each item to
 * ResultHistoryItem.CREATOR. Any change to the write order needs a matching change to the read
 * order, or later values are read from the wrong position.
 */
package app.history;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import xh.i_2;

public final class ResultHistory implements Parcelable {
    public static final Parcelable.Creator<ResultHistory> CREATOR = new ResultHistoryCreator();
    /**
     * May be null: hashCode checks it before hashing, and Parcel.writeString and readString carry
     * a null string across.
     */
    public final String overallScoreColor;
    /**
     * Must be non-null, because hashCode calls results.hashCode() and writeToParcel calls size()
     * without checking.
     */
    public final List<ResultHistoryItem> results;

    public ResultHistory(String overallScoreColor, List<ResultHistoryItem> results) {
        this.overallScoreColor = overallScoreColor;
        this.results = results;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResultHistory)) {
            return false;
        }
        ResultHistory resultHistory = (ResultHistory) obj;
        String otherColor = resultHistory.overallScoreColor;
        return i_2.a(this.overallScoreColor, otherColor) && i_2.a(this.results, resultHistory.results);
    }

    @Override
    public final int hashCode() {
        String color = this.overallScoreColor;
        // The colour term is multiplied by 31 and the list hash is added. For example, with a null
        // colour and an empty list (List.hashCode of 1), the result is 1.
        return this.results.hashCode() + ((color == null ? 0 : color.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "ResultHistory(overallScoreColor=" + this.overallScoreColor + ", results=" + this.results + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        i_2.f("out", parcel);
        parcel.writeString(this.overallScoreColor);
        List<ResultHistoryItem> list = this.results;
        // The count is written first, so the reader knows how many items to rebuild before it
        // reads any item data.
        parcel.writeInt(list.size());
        Iterator<ResultHistoryItem> it = list.iterator();
        while (it.hasNext()) {
            it.next().writeToParcel(parcel, i);
        }
    }

    public static final class ResultHistoryCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            i_2.f("parcel", parcel);
            String scoreColor = parcel.readString();
            int readInt = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt);
            // Runs exactly readInt times. A count of 0 yields an empty list, and a negative count
            // fails earlier because new ArrayList rejects a negative capacity with
            // IllegalArgumentException.
            for (int i = 0; i != readInt; i++) {
                arrayList.add(ResultHistoryItem.CREATOR.createFromParcel(parcel));
            }
            return new ResultHistory(scoreColor, arrayList);
        }

        @Override
        public final Object[] newArray(int i) {
            // Parcelable.Creator contract: returns an empty typed array of the requested length
            // for the framework to fill.
            return new ResultHistory[i];
        }
    }
}
