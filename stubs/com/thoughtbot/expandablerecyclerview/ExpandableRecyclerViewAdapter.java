// Stand-in for com.thoughtbot:expandablerecyclerview (not served by Maven Central):
// ExpandableRecyclerViewAdapter, a RecyclerView adapter of groups whose child rows show while the
// group is expanded. Only the members the app calls.
package com.thoughtbot.expandablerecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.thoughtbot.expandablerecyclerview.listeners.OnGroupClickListener;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.models.ExpandableList;
import com.thoughtbot.expandablerecyclerview.models.ExpandableListPosition;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.List;

/**
 * Maps flat adapter positions through ExpandableList to group and child rows, creating and binding
 * holders by row type and toggling groups with item-range notifications; unlike the library, it
 * keeps no expand or collapse listener, saves no expanded state in instance state, and a group
 * click only toggles without reaching a group click listener.
 */
public abstract class ExpandableRecyclerViewAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnGroupClickListener {

    public ExpandableList expandableList;

    public ExpandableRecyclerViewAdapter(List<? extends ExpandableGroup> groups) {
        this.expandableList = new ExpandableList(groups);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ExpandableListPosition.GROUP) {
            GVH holder = onCreateGroupViewHolder(parent, viewType);
            holder.setOnGroupClickListener(this);
            return holder;
        }
        // Any view type other than GROUP gets a child holder here, where the library throws for an
        // unknown view type.
        return onCreateChildViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int flatPosition) {
        ExpandableListPosition position = expandableList.getUnflattenedPosition(flatPosition);
        ExpandableGroup group = expandableList.getExpandableGroup(position);
        if (position.type == ExpandableListPosition.GROUP) {
            GVH groupViewHolder = (GVH) holder;
            onBindGroupViewHolder(groupViewHolder, flatPosition, group);
            if (expandableList.expandedGroupIndexes[position.groupPos]) {
                groupViewHolder.expand();
            } else {
                groupViewHolder.collapse();
            }
        } else {
            onBindChildViewHolder((CVH) holder, flatPosition, group, position.childPos);
        }
    }

    @Override
    public int getItemCount() {
        return expandableList.getVisibleItemCount();
    }

    @Override
    public int getItemViewType(int flatPosition) {
        return expandableList.getUnflattenedPosition(flatPosition).type;
    }

    @Override
    public boolean onGroupClick(int flatPos) {
        return toggleGroup(flatPos);
    }

    /** Expands or collapses the group whose row is at flatPos; true when it is expanded now. */
    public boolean toggleGroup(int flatPos) {
        ExpandableListPosition position = expandableList.getUnflattenedPosition(flatPos);
        int groupPos = position.groupPos;
        boolean expanded = !expandableList.expandedGroupIndexes[groupPos];
        expandableList.expandedGroupIndexes[groupPos] = expanded;
        int groupFlatPos = expandableList.getFlattenedGroupIndex(groupPos);
        int childCount = expandableList.groups.get(groupPos).getItemCount();
        notifyItemChanged(groupFlatPos);
        if (childCount > 0) {
            if (expanded) {
                notifyItemRangeInserted(groupFlatPos + 1, childCount);
            } else {
                notifyItemRangeRemoved(groupFlatPos + 1, childCount);
            }
        }
        return expanded;
    }

    public boolean toggleGroup(ExpandableGroup group) {
        int groupPos = expandableList.groups.indexOf(group);
        return toggleGroup(expandableList.getFlattenedGroupIndex(groupPos));
    }

    public boolean isGroupExpanded(int flatPos) {
        return expandableList.expandedGroupIndexes[expandableList.getUnflattenedPosition(flatPos).groupPos];
    }

    public boolean isGroupExpanded(ExpandableGroup group) {
        int groupPos = expandableList.groups.indexOf(group);
        return groupPos >= 0 && expandableList.expandedGroupIndexes[groupPos];
    }

    public List<? extends ExpandableGroup> getGroups() {
        return expandableList.groups;
    }

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindChildViewHolder(CVH holder, int flatPosition, ExpandableGroup group, int childIndex);

    public abstract void onBindGroupViewHolder(GVH holder, int flatPosition, ExpandableGroup group);
}
