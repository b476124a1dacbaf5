/*
 * Each row is bound from one FileEntry: the name always, then either a folder icon with the size
 * hidden, or a type icon with the formatted size. Taps go to a FileOpenClickListener that is given
 * the adapter and the row's position, so it can read entries itself.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.excel.viewer.xlsx.reader.R;

import java.util.ArrayList;

/**
 * Rows of one folder of an extracted archive; a tap opens the folder or the file.
 */
public class FileListAdapter extends RecyclerView.Adapter<FileListAdapter.EntryHolder> {
    /**
     * The adapter keeps the list it was given, not a copy; after changing that list, a notify call
     * is needed for the rows to redraw.
     */
    public ArrayList<FileEntry> entries;
    public Activity activity;
    public SizeFormatter sizeFormatter = new SizeFormatter(1);

    public static class EntryHolder extends RecyclerView.ViewHolder {
        public final ImageView iconView;
        public final TextView nameView;
        public final TextView sizeView;

        public EntryHolder(View view) {
            super(view);
            iconView = view.findViewById(R.id.imgIcon);
            nameView = view.findViewById(R.id.txtName);
            sizeView = view.findViewById(R.id.txtSize);
        }
    }

    public FileListAdapter(Activity activity, ArrayList<FileEntry> entries) {
        this.activity = activity;
        this.entries = entries;
    }

    @Override
    public EntryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EntryHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_archive_file, parent, false));
    }

    @Override
    public void onBindViewHolder(EntryHolder holder, int position) {
        FileEntry entry = entries.get(position);
        holder.nameView.setText(entry.name);
        // A folder is recognised only by its empty extension, so extension must never be null.
        if (entry.extension.equals("")) {
            holder.iconView.setImageResource(R.drawable.ic_folder);
            // Visibility is set in both branches because views are recycled; otherwise a folder
            // row reused for a file would keep its size hidden.
            holder.sizeView.setVisibility(View.GONE);
        } else {
            FileUtils.setFileIcon(holder.iconView, FileUtils.getFileType(entry.name));
            holder.sizeView.setText(sizeFormatter.formatSize(entry.size));
            holder.sizeView.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(new FileOpenClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }
}
