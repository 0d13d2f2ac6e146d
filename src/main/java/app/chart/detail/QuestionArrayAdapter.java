package app.chart.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.survey.SurveyQuestion;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.groups.explore.chart.chart_detail.ChartDetailActivity;

import java.util.List;
import kotlin.reflect.KProperty;

/**
 * An [ArrayAdapter] for displaying a list of [SurveyQuestion] objects.
 *
 * Each item shows the question text with a badge icon; the text view's drawables are then
 * updated by [ChartDetailActivity].
 *
 * @constructor Creates an adapter bound to the specified [activity] and the provided [items].
 */
public final class QuestionArrayAdapter extends ArrayAdapter {
    public final ChartDetailActivity activity;
    public final List<SurveyQuestion> items;

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        xh.i_2.f("parent", parent);
        // A recycled row is reused, and only a null convertView inflates list_item without
        // attaching it to parent.
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.list_item, parent, false);
        }
        SurveyQuestion question = items.get(position);
        TextView textView = (TextView) view.findViewById(R.id.textView);
        textView.setText(question.question);
        // The badge is reset on every bind, so tinting starts from a fresh drawable even on
        // recycled rows.
        textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_circle_group_badge, 0, 0, 0);
        KProperty<Object>[] properties = ChartDetailActivity.propertyDelegates;
        this.activity.getClass();
        ChartDetailActivity.tintDrawables(question, textView);
        return view;
    }

    public QuestionArrayAdapter(ChartDetailActivity activity, List<SurveyQuestion> items) {
        // Resource 0 is passed because getView inflates its own layout.
        super(activity, 0, items);
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final int getCount() {
        // Count and items both come from items, the list also handed to super.
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return (SurveyQuestion) items.get(position);
    }
}
