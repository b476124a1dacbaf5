/*
 * Each card's content is derived from its position: the number is position plus one, and the text
 * comes from pageView.texts at that index. The list length is pageCount, not the number of texts,
 * so cards past the end of the texts, or every card when pageView is null, show a number and no
 * text. A tap passes the 0-based position to the listener. The adapter never moves
 * selectedPosition itself, so whoever handles the tap must set it and notify the adapter for the
 * highlight to follow.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.excel.viewer.xlsx.reader.DocumentReadActivity;
import com.excel.viewer.xlsx.reader.R;

/**
 * The strip of slides: each card shows the slide number and its first line of text; the card at
 * selectedPosition is marked. A tap tells the listener which slide was chosen.
 */
public class ThumbnailAdapter extends RecyclerView.Adapter<ThumbnailAdapter.ThumbnailHolder> {
    public final DocumentReadActivity activity;
    public final String filePath;
    public final PageView pageView;
    public final int pageCount;
    public final OnThumbnailSelectedListener listener;
    public int selectedPosition;

    public ThumbnailAdapter(DocumentReadActivity activity, String filePath, PageView pageView, int pageCount,
                            int currentPage, OnThumbnailSelectedListener listener) {
        this.activity = activity;
        this.filePath = filePath;
        this.pageView = pageView;
        this.pageCount = pageCount;
        // currentPage counts from 1 and positions count from 0, so page 3 marks the card at
        // position 2.
        this.selectedPosition = currentPage - 1;
        this.listener = listener;
    }

    @Override
    public ThumbnailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ThumbnailHolder(LayoutInflater.from(activity).inflate(R.layout.item_thumbnail, parent, false));
    }

    @Override
    public void onBindViewHolder(ThumbnailHolder holder, final int position) {
        holder.number.setText(String.valueOf(position + 1));
        String text = "";
        if (pageView != null && position < pageView.texts.size()) {
            text = pageView.texts.get(position).trim();
            int end = text.indexOf('\n');
            // Only the first line of the trimmed text is kept: "Title\nBody" shows "Title".
            text = end < 0 ? text : text.substring(0, end);
        }
        holder.text.setText(text);
        holder.itemView.setBackgroundColor(ContextCompat.getColor(activity,
                position == selectedPosition ? R.color.colorAccent : R.color.white));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onThumbnailSelected(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return pageCount;
    }

    public static class ThumbnailHolder extends RecyclerView.ViewHolder {
        public final TextView number;
        public final TextView text;

        public ThumbnailHolder(View itemView) {
            super(itemView);
            number = itemView.findViewById(R.id.thumbNumber);
            text = itemView.findViewById(R.id.thumbText);
        }
    }
}
