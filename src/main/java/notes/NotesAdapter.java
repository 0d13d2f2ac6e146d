/*
 * List adapter for notes. Every item uses genius_notes_layout regardless of view type and is bound
 * by a NoteViewHolder. Binding puts the note's content in the text view and shows the edit and
 * delete buttons only when the note allows updating or deleting. Views inside an item are looked
 * up once per id and then served from the holder's cache.
 */
package notes;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.LinkedHashMap;

import app.ui.adapter2.BaseListAdapter;
import app.ui.adapter2.BaseViewHolder;

import com.dravilix.genius.R;

import model.note.Note;

public final class NotesAdapter extends BaseListAdapter {
    @Override
    public final int getItemLayout(int viewType) {
        return R.layout.genius_notes_layout;
    }

    @Override
    public final BaseViewHolder createViewHolder(View view, int viewType) {
        return new NotesAdapter.NoteViewHolder(view);
    }

    public static final class NoteViewHolder extends BaseViewHolder {
        /**
         * Maps a view id to the view found under itemView. findCachedView fills it lazily, and it
         * lasts as long as the holder, so rebinding the same holder reuses the views already
         * found.
         */
        public final LinkedHashMap viewCache;

        @Override
        public final void onItemAssigned(Object item) {
            Note data = (Note) item;
            TextView geniusNoteTextView = (TextView) this.findCachedView(R.id.geniusNoteTextView);

            geniusNoteTextView.setText(data.content);
            FrameLayout editNoteButton = (FrameLayout) this.findCachedView(R.id.editNoteButton);
            xh.i_2.e("editNoteButton", editNoteButton);
            // GONE rather than INVISIBLE, so a hidden button takes no space in the row.
            editNoteButton.setVisibility(data.canUpdate ? View.VISIBLE : View.GONE);
            FrameLayout deleteNoteButton = (FrameLayout) this.findCachedView(R.id.deleteNoteButton);
            xh.i_2.e("deleteNoteButton", deleteNoteButton);
            deleteNoteButton.setVisibility(data.canDelete ? View.VISIBLE : View.GONE);
        }

        public NoteViewHolder(View itemView) {
            super(itemView);
            this.viewCache = new LinkedHashMap();
        }

        /**
         * Checks the cache first, then searches itemView. Returns null when the id is not in the
         * item's layout; null results are not cached, so each such call searches again.
         */
        public final View findCachedView(int id) {
            LinkedHashMap cache = this.viewCache;
            View cachedView = (View) cache.get(id);
            if (cachedView == null) {
                View itemView = this.itemView;
                if (itemView != null) {
                    cachedView = itemView.findViewById(id);
                    if (cachedView != null) {
                        cache.put(id, cachedView);
                        return cachedView;
                    }
                }

                cachedView = null;
            }

            return cachedView;
        }
    }
}
