/*
 * Shows language rows from a list of MenuEntry items and keeps one selected code for the whole
 * list. onBindViewHolder checks a row's radio when the row's detail equals selectedCode. A tap on
 * any row makes that row's code the selected one, redraws every row so only it stays checked, then
 * tells the listener. The list, context and listener are supplied by the caller and used as given.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.excel.viewer.xlsx.reader.R;

import java.util.ArrayList;

/**
 * The language list: one row per language, the selected one with its radio checked. A tap selects
 * the row and reports its code.
 */
public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.ViewHolder> {

    public interface Listener {
        void onLanguageSelected(String code);
    }

    /**
     * The code whose row is checked; null leaves every row unchecked. Row taps change it.
     */
    public String selectedCode;
    public ArrayList<MenuEntry> items;
    public Context context;
    public Listener listener;

    public LanguageAdapter(String selectedCode, ArrayList<MenuEntry> items, Context context, Listener listener) {
        this.selectedCode = selectedCode;
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView txtTitle;
        public final TextView txtSubTitle;
        public final RadioButton radio;

        public ViewHolder(View view) {
            super(view);
            txtTitle = view.findViewById(R.id.txtTitle);
            txtSubTitle = view.findViewById(R.id.txtSubTitle);
            radio = view.findViewById(R.id.radio);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_language, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each entry's detail must be non-null, because equals is called on it for every bind.
        final MenuEntry entry = items.get(position);
        holder.txtTitle.setText(entry.title);
        holder.txtSubTitle.setText(entry.subTitle);
        holder.radio.setChecked(entry.detail.equals(selectedCode));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // notifyDataSetChanged redraws all rows against the new selectedCode, so the radio
                // of the previously chosen row is cleared; the listener is called last, after the
                // list has been updated.
                selectedCode = entry.detail;
                notifyDataSetChanged();
                listener.onLanguageSelected(entry.detail);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
