/*
 * Shows a list of Legend entries in one of two row styles, fixed by the PelbedexMode given to the
 * constructor. ACCESSIBILITY mode gives every row the accessibility layout, with the legend text
 * and its word code. Any other mode gives the colored layout, with a color swatch and the text.
 * The layout resource id doubles as the view type, so getItemLayout passes it through and
 * createViewHolder picks the holder by comparing against it.
 */
package app.pelbedex;

import android.view.View;
import android.widget.TextView;

import com.dravilix.genius.R;

import app.legend.Legend;
import app.galvanex.PelbedexMode;
import app.ui.adapter2.BaseListAdapter;
import app.ui.adapter2.BaseViewHolder;

import java.util.LinkedHashMap;

public final class PelbedexHelpAdapter extends BaseListAdapter<Legend, BaseViewHolder<Legend>> {
    /**
     * Final and set once in the constructor, so showing another mode takes a new adapter.
     */
    public final PelbedexMode mode;

    public static final class AccessibilityHelpViewHolder extends BaseViewHolder<Legend> {
        public final lh.i_2 legendText;
        public final lh.i_2 indexText;

        public AccessibilityHelpViewHolder(View view) {
            super(view);
            // view cache that is never stored
            new LinkedHashMap<>();
            this.legendText = lh.d_2.b(() -> (TextView) view.findViewById(R.id.legendTextView));
            this.indexText = lh.d_2.b(() -> (TextView) view.findViewById(R.id.indexTextView));
        }

        @Override
        public final void onBindItem(int position, Object obj) {
            Legend item = (Legend) obj;
            // Every "/" in the text becomes a bullet, so "a/b" shows as "a•b"; the colored holder
            // does the same.
            String str = item.text.replace("/", "\u2022");
            ((TextView) this.legendText.getValue()).setText(str);
            ((TextView) this.indexText.getValue()).setText(String.valueOf(item.getWordCode()));
        }
    }

    public static final class ColoredHelpViewHolder extends BaseViewHolder<Legend> {
        public final lh.i_2 legendColor;
        public final lh.i_2 legendText;

        public ColoredHelpViewHolder(View view) {
            super(view);
            // view cache that is never stored
            new LinkedHashMap<>();
            this.legendColor = lh.d_2.b(() -> view.findViewById(R.id.legendColorView));
            this.legendText = lh.d_2.b(() -> (TextView) view.findViewById(R.id.legendTextView));
        }

        @Override
        public final void onBindItem(int position, Object obj) {
            Legend item = (Legend) obj;
            ((View) this.legendColor.getValue()).setBackgroundColor(item.color);
            String str = item.text.replace("/", "\u2022");
            ((TextView) this.legendText.getValue()).setText(str);
        }
    }

    public PelbedexHelpAdapter(PelbedexMode pelbedexMode) {
        this.mode = pelbedexMode;
    }

    @Override
    public final int getItemViewType(int position) {
        // The position is ignored, so all rows share one type.
        return this.mode == PelbedexMode.ACCESSIBILITY ? R.layout.pelbedex_help_accessibility_item_layout : R.layout.pelbedex_help_colored_item_layout;
    }

    @Override
    public final int getItemLayout(int viewType) {
        return viewType;
    }

    @Override
    public final BaseViewHolder<Legend> createViewHolder(View root, int arg) {
        if (arg == R.layout.pelbedex_help_accessibility_item_layout) {
            return new AccessibilityHelpViewHolder(root);
        }
        // Any view type other than the accessibility layout id gets the colored holder.
        return new ColoredHelpViewHolder(root);
    }
}
