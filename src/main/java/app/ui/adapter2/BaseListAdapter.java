/*
 * Generic RecyclerView adapter base. It holds the current item list, inflates rows from a layout
 * chosen per view type and binds items into BaseViewHolder subclasses, giving each bound row a
 * debounced click handler. submitList diffs the new list against the held one and dispatches the
 * changes through AdapterUpdateCallback. Only after that does it replace items. The attached
 * RecyclerView is tracked between attach and detach so head insertions can scroll it. Subclasses
 * supply getItemLayout and override createViewHolder.
 */
package app.ui.adapter2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.intent.ViewUtilsKt;

import java.util.ArrayList;
import java.util.List;

import app.function.l_2;
import app.function.p_2;

import xh.i_2;
import kotlin.Unit;

public abstract class BaseListAdapter<D, VH extends BaseViewHolder<D>> extends RecyclerView.Adapter<VH> {
	/**
	 * Set on attach and cleared on detach. It is null while detached, which AdapterUpdateCallback
	 * handles by skipping the scroll.
	 */
	public RecyclerView recyclerView;

	public ArrayList items = new ArrayList<>();

	/**
	 * Both handlers default to shared no-op instances. Each click on a row invokes onItemClick and
	 * then onItemBind.
	 */
	public kotlin.jvm.functions.Function1<? super D, Unit> onItemClick = NoOpItemClick.INSTANCE;

	public kotlin.jvm.functions.Function2<? super D, ? super Integer, Unit> onItemBind = NoOpItemBind.INSTANCE;

	public abstract int getItemLayout(int i);

	@Override
	public final int getItemCount() {
		return this.items.size();
	}

	@Override
	public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
		i_2.f("recyclerView", recyclerView);
		this.recyclerView = recyclerView;
	}

	/**
	 * Inflates with attachToRoot false, because RecyclerView adds the row view itself. Subclasses
	 * must override createViewHolder, since its default here returns null.
	 */
	public BaseViewHolder inflateHolder(RecyclerView parent, int viewType) {
		i_2.f("parent", parent);
		View view = LayoutInflater.from(parent.getContext()).inflate(getItemLayout(viewType), parent, false);
		i_2.e("itemView", view);
		BaseViewHolder holder = createViewHolder(view, viewType);
		i_2.c(holder);
		return holder;
	}

	@Override
	public VH onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
		// The cast requires the parent supplied by RecyclerView to be a RecyclerView.
		return (VH) inflateHolder((RecyclerView) parent, viewType);
	}

	@Override
	public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
		i_2.f("recyclerView", recyclerView);
		this.recyclerView = null;
	}

	@Override
	public void onBindViewHolder(VH viewHolder, int position) {
		ArrayList arrayList = this.items;
		BaseViewHolder baseViewHolder = viewHolder;
		// Looks up the item by the holder's current adapter position, not the position argument.
		// If the lookup returns null, the holder gets no item, no hook calls and no click
		// listener.
		final Object orNull = mh.k_2.P0(baseViewHolder.getAdapterPosition(), arrayList);
		if (orNull == null) {
			return;
		}
		baseViewHolder.item = orNull;
		baseViewHolder.onItemAssigned(orNull);

		// The hooks run in a fixed order: item is stored, then onItemAssigned, then onBindItem
		// with the bind-time position.
		baseViewHolder.onBindItem(position, orNull);
		View view = baseViewHolder.itemView;
		i_2.e("holder.itemView", view);

		final class ItemClickAction extends xh.j_2 implements wh.a_2 {
			final BaseListAdapter adapter = BaseListAdapter.this;

			ItemClickAction() {
				super(0);
			}

			@Override
			public final Object e() {
				// Uses the item and position captured when this row was bound, not values looked
				// up at click time.
				adapter.onItemClick.invoke(orNull);
				adapter.onItemBind.invoke(orNull, position);
				return lh.j_2.a;
			}
		}
		ViewUtilsKt.setDebouncedClickListener(view, new ItemClickAction());
	}

	public final void submitList(List<? extends D> newList) {
		i_2.f("newList", newList);
		ArrayList oldList = this.items;
		// calculateDiff runs on the calling thread with move detection on, so reorders reach
		// onMoved. The diff is computed and dispatched while items still holds the old list, and
		// items is replaced only afterwards.
		DiffUtil.calculateDiff(new ItemDiffCallback(newList, oldList), true).dispatchUpdatesTo(new AdapterUpdateCallback(this, this.recyclerView));
		this.items = mh.k_2.Z0(newList);
	}

	/**
	 * Returns null unless a subclass overrides it, and inflateHolder relies on the override.
	 */
	public BaseViewHolder createViewHolder(View v, int viewType) {
		return null;
	}
}
