/*
 * Runs when a child row is acted on: it reports a position range to the adapter's range listener,
 * then collapses the other expanded groups. The range step needs a selected group that has
 * children and a listener set; the collapse pass always runs, even when the selection is null.
 */
package app.groups.update;

import ag.o_2;

import androidx.recyclerview.widget.RecyclerView;

import content.ContentItem;

import java.util.List;

import xh.i_2;
import xh.j_2;

/**
 * Passes the position range covered by the selected group and its children to the adapter's
 * range listener, then collapses every other expanded group.
 */
public final class SelectedGroupSync extends j_2 implements wh.a_2 {
    public final ContentItem<?> selected;
    public final OutcomeExpandableAdapter adapter;
    public final OutcomeExpandableAdapter.OutcomeChildViewHolder holder;

    @Override
    public final Object e() {
        OutcomeExpandableAdapter adapter = this.adapter;
        ContentItem<?> selected = this.selected;
        // A null selection or a group without children reports no range.
        if (selected != null && selected.children.size() != 0) {
            RangeListener clickListener = adapter.clickListener;
            if (clickListener != null) {
                RecyclerView.c0 holder = this.holder;
                int d1 = holder.d();
                int d2 = holder.d();
                // The range starts at the holder's d() value and ends childCount further on; for
                // example, d() of 4 with 3 children reports (4, 7).
                clickListener.onRangeChanged(d1, selected.childCount() + d2);
            }
        }

        Iterable groups = (List) adapter.groupData.groups;
        i_2.e("groups", groups);

        int i = 0;
        for (Object next : groups) {
            int i1 = i + 1;
            if (i < 0) {
                o_2.o0();
                throw null;
            }
            ContentItem group = (ContentItem) next;
            // The selected group is skipped so it keeps its state, and groups that are already
            // collapsed are left alone.
            if (!i_2.a(selected, group) && adapter.isGroupExpanded(group)) {
                // The collapse uses the group at the loop index, so the index must match the order
                // of groupData.groups.
                adapter.collapseGroup(adapter.groupData.getGroup(i));
            }
            i = i1;
        }
        return lh.j_2.a;
    }

    public SelectedGroupSync(ContentItem<?> selected, OutcomeExpandableAdapter adapter, OutcomeExpandableAdapter.OutcomeChildViewHolder holder) {
        super(0);
        this.selected = selected;
        this.adapter = adapter;
        this.holder = holder;
    }
}
