/*
 * Flattens outcomes into RecyclerView rows. Each outcome whose id is expanded gets a header row
 * and one row per action beneath it. Three parallel lists hold each visible row's type, owning
 * outcome and action. After any change to outcomes or the expanded set, rebuild regenerates these
 * lists and notifies a full data change. onBindViewHolder reads the rows by adapter position and
 * hands them to the holders.
 */
package app.groups.update;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravilix.genius.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.outcome.model.OutCome;
import app.outcome.model.OutComeAction;

/**
 * The expandable list of the outcomes screens: a row per outcome and, under an expanded outcome, a
 * header row (add an action, handed to outcomeListener) and a row per action. A tap on an outcome's
 * expand arrow goes to clickListener with the outcome's position and the position of its last row,
 * then every other expanded outcome collapses. Expansion is kept by outcome id across new lists.
 */
public final class OutcomeExpandableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Any view type other than these two is inflated as an action row.
     */
    public static final int TYPE_OUTCOME = 0;
    public static final int TYPE_ACTION_HEADER = 1;
    public static final int TYPE_ACTION = 2;

    /**
     * When this is set, arrow taps go to it and the adapter does not toggle the outcome itself.
     */
    public RangeListener clickListener;
    /**
     * Gets the outcome whose header row had its add-action text tapped.
     */
    public ResultCallback outcomeListener;

    /**
     * Holds a private copy, so changes to the caller's list do not move the rows until setOutcomes
     * runs again.
     */
    private List<OutCome> outcomes = new ArrayList<>();
    /**
     * Holds ids rather than positions, so expansion survives reordering and new lists.
     */
    private final Set<String> expandedIds = new HashSet<>();
    // One entry per visible row: its type, its outcome, and its action (action rows only).
    private final List<Integer> rowTypes = new ArrayList<>();
    /**
     * All three row lists always have the same length, and each index is an adapter position.
     */
    private final List<OutCome> rowOutcomes = new ArrayList<>();
    private final List<OutComeAction> rowActions = new ArrayList<>();

    public final void setOutcomes(List<OutCome> list) {
        // A null list is treated as empty.
        this.outcomes = list == null ? new ArrayList<>() : new ArrayList<>(list);
        Set<String> ids = new HashSet<>();
        for (OutCome outcome : outcomes) {
            ids.add(outcome.id);
        }
        // Forgets ids that are no longer present. For example, {a, b} expanded with a new list [a,
        // c] keeps {a}.
        expandedIds.retainAll(ids);
        rebuild();
    }

    /** Collapses every outcome. */
    public final void reset() {
        expandedIds.clear();
        rebuild();
    }

    /** Opens the first outcome when none is open. */
    public final void expandInitialGroups() {
        // Does nothing when an outcome is already open or the list is empty.
        if (expandedIds.isEmpty() && !outcomes.isEmpty()) {
            expandedIds.add(outcomes.get(0).id);
            rebuild();
        }
    }

    /** Expands or collapses the outcome whose row is at position; true when it is expanded now. */
    public final boolean toggleGroup(int position) {
        // Only an outcome row can toggle. A header row, an action row or an out-of-range position
        // returns false and changes nothing.
        if (position < 0 || position >= rowTypes.size() || rowTypes.get(position) != TYPE_OUTCOME) {
            return false;
        }
        String id = rowOutcomes.get(position).id;
        // remove returns true if the id was expanded, which makes expanded false and leaves the id
        // removed. Otherwise the id is added back.
        boolean expanded = !expandedIds.remove(id);
        if (expanded) {
            expandedIds.add(id);
        }
        rebuild();
        return expanded;
    }

    public final boolean isGroupExpanded(OutCome outcome) {
        return expandedIds.contains(outcome.id);
    }

    private void onGroupClick(int position) {
        // getAdapterPosition can be NO_POSITION (-1) while the layout changes, and such taps are
        // ignored.
        if (position < 0 || position >= rowTypes.size()) {
            return;
        }
        OutCome selected = rowOutcomes.get(position);
        // For example, position 3 with two actions gives (3, 6): the header is at 4 and the
        // actions at 5 and 6.
        if (clickListener != null) {
            // The header row and one row per action follow the outcome's row.
            clickListener.onRangeChanged(position, position + 1 + selected.actions.size());
        } else {
            toggleGroup(position);
        }
        boolean changed = false;
        for (OutCome outcome : outcomes) {
            // Every other outcome is collapsed, and the tapped one keeps whatever state it now
            // has.
            if (!outcome.id.equals(selected.id) && expandedIds.remove(outcome.id)) {
                changed = true;
            }
        }
        // Rebuilds only when something collapsed; toggleGroup has already rebuilt for the tapped
        // outcome.
        if (changed) {
            rebuild();
        }
    }

    /**
     * Rows follow list order: each outcome, then its header and actions in order when it is
     * expanded.
     */
    private void rebuild() {
        rowTypes.clear();
        rowOutcomes.clear();
        rowActions.clear();
        for (OutCome outcome : outcomes) {
            addRow(TYPE_OUTCOME, outcome, null);
            if (expandedIds.contains(outcome.id)) {
                addRow(TYPE_ACTION_HEADER, outcome, null);
                for (OutComeAction action : outcome.actions) {
                    addRow(TYPE_ACTION, outcome, action);
                }
            }
        }
        // A full refresh, because a rebuild can shift rows anywhere in the list.
        notifyDataSetChanged();
    }

    private void addRow(int type, OutCome outcome, OutComeAction action) {
        rowTypes.add(type);
        rowOutcomes.add(outcome);
        rowActions.add(action);
    }

    @Override
    public int getItemCount() {
        return rowTypes.size();
    }

    @Override
    public int getItemViewType(int position) {
        return rowTypes.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_OUTCOME) {
            return new OutcomeHolder(inflater.inflate(R.layout.outcome_layout, parent, false));
        } else if (viewType == TYPE_ACTION_HEADER) {
            return new OutcomeActionHeaderHolder(inflater.inflate(R.layout.outcome_action_header_layout, parent, false));
        }
        // Any remaining view type falls through to an action row.
        return new OutcomeActionHolder(inflater.inflate(R.layout.outcome_action_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every row has an owning outcome, so this lookup works for all three row types.
        OutCome outcome = rowOutcomes.get(position);
        if (holder instanceof OutcomeHolder) {
            ((OutcomeHolder) holder).bind(outcome, expandedIds.contains(outcome.id));
        } else if (holder instanceof OutcomeActionHeaderHolder) {
            ((OutcomeActionHeaderHolder) holder).outcome = outcome;
        } else {
            ((OutcomeActionHolder) holder).bind(outcome, rowActions.get(position));
        }
    }

    public final class OutcomeHolder extends RecyclerView.ViewHolder {
        public OutCome outcome;

        public OutcomeHolder(View view) {
            super(view);
            // The position is read at tap time, so it follows rows that moved after rebuilds.
            view.findViewById(R.id.expandImageView).setOnClickListener(v -> onGroupClick(getAdapterPosition()));
        }

        final void bind(OutCome outcome, boolean expanded) {
            this.outcome = outcome;
            ((TextView) itemView.findViewById(R.id.outcomeTextView)).setText(outcome.content);
            // The arrow points the other way (180 degrees) while the outcome is expanded.
            itemView.findViewById(R.id.expandImageView).setRotation(expanded ? 180f : 0f);
            itemView.findViewById(R.id.editOutcomeButton).setVisibility(outcome.canUpdate ? View.VISIBLE : View.GONE);
            itemView.findViewById(R.id.deleteOutcomeButton).setVisibility(outcome.canDelete ? View.VISIBLE : View.GONE);
            View completeButton = itemView.findViewById(R.id.completeOutcomeButton);
            completeButton.setVisibility(outcome.canComplete ? View.VISIBLE : View.GONE);
            completeButton.setSelected(outcome.isCompleted);
            itemView.findViewById(R.id.outcomeCompletedImageView).setVisibility(outcome.isCompleted ? View.VISIBLE : View.GONE);
        }
    }

    public final class OutcomeActionHeaderHolder extends RecyclerView.ViewHolder {
        public OutCome outcome;

        public OutcomeActionHeaderHolder(View view) {
            super(view);
            view.findViewById(R.id.addActionTextView).setOnClickListener(v -> {
                // outcome stays null until the header is first bound, so an earlier tap does
                // nothing.
                if (outcomeListener != null && outcome != null) {
                    outcomeListener.deliver(outcome);
                }
            });
        }
    }

    public final class OutcomeActionHolder extends RecyclerView.ViewHolder {
        public OutComeAction action;
        public OutCome actionParentOutcome;

        public OutcomeActionHolder(View view) {
            super(view);
        }

        final void bind(OutCome parent, OutComeAction action) {
            this.actionParentOutcome = parent;
            this.action = action;
            ((TextView) itemView.findViewById(R.id.outcomeActionTextView)).setText(action.content);
            TextView dueDateTextView = itemView.findViewById(R.id.dueDateTextView);
            // A null due date shows as empty text. Otherwise the date uses the default locale's
            // date format.
            dueDateTextView.setText(action.dueDate == null ? "" : DateFormat.getDateInstance().format(action.dueDate));
            itemView.findViewById(R.id.completeOutcomeActionButton).setSelected(action.isCompleted);
            itemView.findViewById(R.id.outcomeCompletedImageView).setVisibility(action.isCompleted ? View.VISIBLE : View.GONE);
        }
    }
}
