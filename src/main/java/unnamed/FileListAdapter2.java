/*
 * Drives a RecyclerView over a mixed list in which String entries become feed rows and all other
 * entries are cast to FileItem and shown as file rows. onCreateViewHolder picks a layout from the
 * type that getItemViewType returns, and onBindViewHolder fills file rows with a
 * filter-highlighted name, a date and count line, tints chosen by fileType, and click listeners
 * that carry the bound position. Selection lives in selectedItems, keyed by adapter position;
 * toggleSelection and updateActionBarTitle act only while actionMode is non-null, rebuild the
 * action-bar title and notify the listener. openFile sends a path to a viewer activity chosen by
 * its extension.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.text.Html;
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.excel.viewer.xlsx.reader.DocumentReadActivity;
import com.excel.viewer.xlsx.reader.HTMLShowActivity;
import com.excel.viewer.xlsx.reader.OpenZipRarActivity;
import com.excel.viewer.xlsx.reader.PDFViewActivity;
import com.excel.viewer.xlsx.reader.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class FileListAdapter2 extends RecyclerView.Adapter {
    /**
     * Entries are either String (feed rows) or FileItem (file rows); onBindViewHolder casts every
     * non-String entry to FileItem, so any other type fails there.
     */
    public ArrayList<Object> items;
    public Context context;
    /**
     * While null, toggleSelection and updateActionBarTitle do nothing, and file rows show the
     * circle icon instead of the file icon.
     */
    public ActionMode actionMode;
    public OnSelectionChangeListener listener = null;
    /**
     * Maps an adapter position to true; unselecting deletes the key instead of storing false, so
     * size() equals the number of selected rows.
     */
    public SparseBooleanArray selectedItems = new SparseBooleanArray();
    public RelativeLayout emptyView;
    /**
     * Empty means no highlighting; a non-empty value is lowercased in place the first time a file
     * row is bound.
     */
    public String filterText = "";
    /**
     * Compared with "all", "pdf", "doc", "xls", "ppt" and "txt" to pick tint colors; "all" also
     * makes the action-bar title black instead of white.
     */
    public String fileType = "";

    public class BaseHolder extends RecyclerView.ViewHolder {
        public BaseHolder(View baseLayout) {
            super(baseLayout);
        }
    }

    public FileListAdapter2(Context context, ArrayList<Object> items, ActionMode actionMode, RelativeLayout emptyView, String fileType, OnSelectionChangeListener listener) {
        this.items = items;
        this.context = context;
        this.actionMode = actionMode;
        this.emptyView = emptyView;
        this.fileType = fileType;
        this.listener = listener;
        this.sizeFormatter = new SizeFormatter(1);
        // Read once from the default locale and later passed to sizeFormatter.getZone when dates
        // are bound, so a later locale change does not reach this adapter.
        this.countryCode = Locale.getDefault().getCountry();
    }

    /**
     * Type 1 inflates item_files and builds the binding only if every required child is found;
     * type 2 inflates item_feed; any other type returns null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_files, parent, false);
            // Tracks the id of the view being looked up, reported if it is missing
            int missingId = R.id.RRccc;
            // Each nested lookup sets missingId before it searches, so when one returns null the
            // exception below names that view; for example, a missing imgcheck leaves missingId at
            // R.id.imgcheck.
            RelativeLayout container = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.RRccc);
            if (container != null) {
                missingId = R.id.imgFile;
                ImageView imgFile = (ImageView) ViewFinder.findChildViewById(view, R.id.imgFile);
                if (imgFile != null) {
                    missingId = R.id.imgcheck;
                    ImageView imgCheck = (ImageView) ViewFinder.findChildViewById(view, R.id.imgcheck);
                    if (imgCheck != null) {
                        missingId = R.id.imgcircle;
                        ImageView imgCircle = (ImageView) ViewFinder.findChildViewById(view, R.id.imgcircle);
                        if (imgCircle != null) {
                            missingId = R.id.ivMore;
                            ImageView ivMore = (ImageView) ViewFinder.findChildViewById(view, R.id.ivMore);
                            if (ivMore != null) {
                                missingId = R.id.lin_doc;
                                LinearLayout linDoc = (LinearLayout) ViewFinder.findChildViewById(view, R.id.lin_doc);
                                if (linDoc != null) {
                                    missingId = R.id.ll;
                                    LinearLayout ll = (LinearLayout) ViewFinder.findChildViewById(view, R.id.ll);
                                    if (ll != null) {
                                        missingId = R.id.ll1;
                                        LinearLayout ll1 = (LinearLayout) ViewFinder.findChildViewById(view, R.id.ll1);
                                        if (ll1 != null) {
                                            missingId = R.id.ll3;
                                            LinearLayout ll3 = (LinearLayout) ViewFinder.findChildViewById(view, R.id.ll3);
                                            if (ll3 != null) {
                                                missingId = R.id.tvPath;
                                                TextView tvPath = (TextView) ViewFinder.findChildViewById(view, R.id.tvPath);
                                                if (tvPath != null) {
                                                    missingId = R.id.txtFileName;
                                                    TextView txtFileName = (TextView) ViewFinder.findChildViewById(view, R.id.txtFileName);
                                                    if (txtFileName != null) {
                                                        missingId = R.id.txtFileSize;
                                                        TextView txtFileSize = (TextView) ViewFinder.findChildViewById(view, R.id.txtFileSize);
                                                        if (txtFileSize != null) {
                                                            // Reached only after all twelve children resolved;
                                                            // the root is cast to LinearLayout, so item_files
                                                            // needs a LinearLayout root.
                                                            ItemFilesBinding binding = new ItemFilesBinding((LinearLayout) view, container, imgFile, imgCheck,
                                                                    imgCircle, ivMore, linDoc, ll, ll1, ll3,
                                                                    tvPath, txtFileName, txtFileSize);
                                                            return new FileHolder(binding);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; the resource name of the view that was not
            // found goes into the message.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else if (viewType != 2) {
            return null;
        } else {
            // The feed layout's root is cast to RelativeLayout for ItemFeedBinding, and no
            // children are looked up for this type.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feed, parent, false);
            Objects.requireNonNull(view, "rootView");
            return new FeedHolder(new ItemFeedBinding((RelativeLayout) view, 0));
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Drops every selection and redraws all rows so the check marks disappear; it does not refresh
     * the action-bar title or call the listener.
     */
    public void clearSelection() {
        this.selectedItems.clear();
        notifyDataSetChanged();
    }

    public void toggleSelection(int pos) {
        if (this.actionMode == null) {
            return;
        }
        // Flips the position: a selected row is removed from the map, and an unselected one is
        // added as true.
        if (this.selectedItems.get(pos, false)) {
            this.selectedItems.delete(pos);
        } else {
            this.selectedItems.put(pos, true);
        }
        // Rebinds only that row, so onBindViewHolder shows or hides its check icon.
        notifyItemChanged(pos);
        // A fresh title view is inflated on every toggle and replaces the previous custom view.
        View inflate = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.actionbar, null);
        TextView textView = (TextView) inflate.findViewById(R.id.txtallpdf);
        ((TextView) inflate.findViewById(R.id.txtreader)).setVisibility(View.GONE);
        // Shows the count after the flip; for example, selecting a third row while two are already
        // selected shows 3.
        textView.setText(context.getString(R.string.selected_count, Integer.valueOf(getSelectedCount())));
        if (this.fileType.equals("all")) {
            textView.setTextColor(this.context.getResources().getColor(R.color.black));
        } else {
            textView.setTextColor(this.context.getResources().getColor(R.color.white));
        }
        this.actionMode.setCustomView(inflate);
        // The listener gets the live selectedItems array itself, so later toggles change what it
        // holds.
        if (this.listener != null) {
            this.listener.onSelectionChanged(this.selectedItems);
        }
    }

    // Plain strings are feed rows (type 2), everything else is a file row (type 1)
    public int getItemViewType(int position) {
        if (this.items.get(position) instanceof String) {
            return 2;
        }
        return 1;
    }

    /**
     * Returns the selected positions in ascending order, because SparseBooleanArray keeps its keys
     * sorted; the list is empty when nothing is selected.
     */
    public List<Integer> getSelectedPositions() {
        List<Integer> positions = new ArrayList<>(this.selectedItems.size());
        for (int i2 = 0; i2 < this.selectedItems.size(); i2++) {
            positions.add(this.selectedItems.keyAt(i2));
        }
        return positions;
    }

    /**
     * Called with the current selection map after each toggle and each updateActionBarTitle in
     * action mode.
     */
    public interface OnSelectionChangeListener {
        void onSelectionChanged(SparseBooleanArray selectedItems);
    }

    public String countryCode = "";
    /**
     * Built with argument 1 in the constructor; it supplies the count and date text shown under
     * each file name.
     */
    public SizeFormatter sizeFormatter;

    /**
     * Only file rows (type 1) are filled here; feed rows keep what was inflated.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FileItem item;
        FileHolder fileHolder;
        if (holder.getItemViewType() == 1) {
            item = (FileItem) this.items.get(position);
            fileHolder = (FileHolder) holder;
            // Taken from item.path, while the shown title uses item.name; this name is used only
            // by FileUtils.bindPath below.
            String fileName = PathUtils.getFileName(item.path);
            try {
                if (!filterText.equals("")) {
                    // Highlight the part of the name that matches the filter
                    filterText = filterText.toLowerCase();
                    String path = item.name;
                    String lowerCase = path.toLowerCase();
                    // Matching ignores case, but the three pieces are cut from the original name,
                    // so its casing is kept. Example: name "Budget.xlsx" with filter "GET" gives
                    // "get", indexOf 3 and end 6, so "Bud" is black, "get" is bold green and
                    // ".xlsx" is black.
                    int indexOf = lowerCase.indexOf(filterText);
                    int length = indexOf + filterText.length();
                    String html = "<font color=#000000>" + path.substring(0, indexOf) + "</font>" + "<font color=#00733B><b>" + path.substring(indexOf, length) + "</b></font>" + "<font color=#000000>" + path.substring(length, lowerCase.length()) + "</font> ";
                    fileHolder.binding.txtFileName.setText(Html.fromHtml(html));
                } else {
                    fileHolder.binding.txtFileName.setText(item.name);
                }
            } catch (Exception e) {
                // When the filter is not in the name, indexOf is -1 and substring throws, so this
                // branch shows the plain name with no highlight.
                fileHolder.binding.txtFileName.setText(item.name);
            }
            FileUtils.bindPath(fileHolder.binding.container, fileName);
            // txtFileSize was set to GONE in the FileHolder constructor, and nothing here makes it
            // visible again.
            fileHolder.binding.txtFileSize.setText(item.size);
            // In action mode the file icon replaces the circle; outside it only the circle shows.
            if (actionMode == null) {
                fileHolder.binding.circleImage.setVisibility(View.VISIBLE);
                fileHolder.binding.fileImage.setVisibility(View.INVISIBLE);
            } else {
                fileHolder.binding.circleImage.setVisibility(View.INVISIBLE);
                fileHolder.binding.fileImage.setVisibility(View.VISIBLE);
            }
            // The file and check icons get the same tint, and a type not listed falls back to
            // tab_all; SRC_IN keeps each icon's shape and replaces its color.
            if (this.fileType.equals("all")) {
                fileHolder.binding.fileImage.setColorFilter(ContextCompat.getColor(this.context, R.color.tab_all_new), PorterDuff.Mode.SRC_IN);
                fileHolder.binding.checkImage.setColorFilter(ContextCompat.getColor(this.context, R.color.tab_all_new), PorterDuff.Mode.SRC_IN);
            } else if (this.fileType.equals("pdf")) {
                fileHolder.binding.fileImage.setColorFilter(ContextCompat.getColor(this.context, R.color.tab_pdf), PorterDuff.Mode.SRC_IN);
                fileHolder.binding.checkImage.setColorFilter(ContextCompat.getColor(this.context, R.color.tab_pdf), PorterDuff.Mode.SRC_IN);
            } else if (this.fileType.equals("doc")) {
                fileHolder.binding.fileImage.setColorFilter(ContextCompat.getColor(this.context, R.color.tab_word), PorterDuff.Mode.SRC_IN);
                fileHolder.binding.checkImage.setColorFilter(ContextCompat.getColor(this.context, R.color.tab_word), PorterDuff.Mode.SRC_IN);
            } else if (this.fileType.equals("xls")) {
                fileHolder.binding.fileImage.setColorFilter(ContextCompat.getColor(this.context, R.color.tab_excel), PorterDuff.Mode.SRC_IN);
                fileHolder.binding.checkImage.setColorFilter(ContextCompat.getColor(this.context, R.color.tab_excel), PorterDuff.Mode.SRC_IN);
            } else if (this.fileType.equals("ppt")) {
                fileHolder.binding.fileImage.setColorFilter(ContextCompat.getColor(this.context, R.color.tab_ppt), PorterDuff.Mode.SRC_IN);
                fileHolder.binding.checkImage.setColorFilter(ContextCompat.getColor(this.context, R.color.tab_ppt), PorterDuff.Mode.SRC_IN);
            } else if (this.fileType.equals("txt")) {
                fileHolder.binding.fileImage.setColorFilter(ContextCompat.getColor(this.context, R.color.tab_txt), PorterDuff.Mode.SRC_IN);
                fileHolder.binding.checkImage.setColorFilter(ContextCompat.getColor(this.context, R.color.tab_txt), PorterDuff.Mode.SRC_IN);
            } else {
                fileHolder.binding.fileImage.setColorFilter(ContextCompat.getColor(this.context, R.color.tab_all), PorterDuff.Mode.SRC_IN);
                fileHolder.binding.checkImage.setColorFilter(ContextCompat.getColor(this.context, R.color.tab_all), PorterDuff.Mode.SRC_IN);
            }
            if (this.actionMode != null) {
                fileHolder.binding.circleImage.setVisibility(View.INVISIBLE);
            } else {
                fileHolder.binding.circleImage.setVisibility(View.VISIBLE);
            }
            String formattedSize = sizeFormatter.formatCount(item.count);
            String formattedDate = sizeFormatter.formatDate(item.date, sizeFormatter.getZone(this.countryCode));
            // The count follows a bullet separator only when its formatted string is not "0";
            // otherwise the line shows just the date.
            if (!formattedSize.equals("0")) {
                formattedDate = formattedDate + " \u2219 " + formattedSize;
            }
            fileHolder.binding.sizeText.setText(formattedDate);
            // Listeners are rebuilt on each bind and keep the position from bind time; taps on the
            // row and the circle go to CircleClickListener, and taps on the more icon go to
            // MoreClickListener.
            fileHolder.binding.moreImage.setOnClickListener(new MoreClickListener(this, position));
            fileHolder.binding.circleImage.setOnClickListener(new CircleClickListener(this, position));
            fileHolder.binding.rootView.setOnClickListener(new CircleClickListener(this, position));
            // The check state comes from selectedItems on every bind, so a recycled view does not
            // keep an old check; unselected rows use GONE, not INVISIBLE.
            if (this.selectedItems.get(position, false)) {
                ((FileHolder) holder).binding.checkImage.setVisibility(View.VISIBLE);
            } else {
                ((FileHolder) holder).binding.checkImage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Wraps the item_files binding, and binding.rootView becomes the holder's itemView.
     */
    public class FileHolder extends BaseHolder {
        public ItemFilesBinding binding;

        public FileHolder(ItemFilesBinding binding) {
            super(binding.rootView);
            this.binding = binding;
            binding.txtFileSize.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps no binding; the feed row's root becomes the itemView and nothing is bound to it later.
     */
    public class FeedHolder extends BaseHolder {
        public FeedHolder(ItemFeedBinding itemFeedBinding) {
            super((RelativeLayout) itemFeedBinding.rootView);
        }
    }

    public int getSelectedCount() {
        return selectedItems.size();
    }

    /**
     * Rebuilds the title and notifies the listener as toggleSelection does, but leaves the
     * selection unchanged; outside action mode it returns at once.
     */
    public void updateActionBarTitle() {
        if (actionMode == null) {
            return;
        }
        // Inflates a new actionbar view with no parent on each call and sets it as the custom
        // view, replacing the previous one.
        View inflate = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.actionbar, null);
        TextView textView = (TextView) inflate.findViewById(R.id.txtallpdf);
        ((TextView) inflate.findViewById(R.id.txtreader)).setVisibility(View.GONE);
        textView.setText(context.getString(R.string.selected_count, Integer.valueOf(getSelectedCount())));
        if (this.fileType.equals("all")) {
            textView.setTextColor(this.context.getResources().getColor(R.color.black));
        } else {
            textView.setTextColor(this.context.getResources().getColor(R.color.white));
        }
        this.actionMode.setCustomView(inflate);
        if (this.listener != null) {
            this.listener.onSelectionChanged(this.selectedItems);
        }
    }

    /**
     * Static, and uses the adapter only for its context; the checks run in order pdf, document
     * types, zip or rar, html, and any other extension only shows a toast.
     */
    public static void openFile(FileListAdapter2 fileListAdapter, String path) {
        Intent intent;
        String extension = AppUtils.getFileExtension(path);
        // pdf, zip, rar and html are compared after lowercasing, so "PDF" matches "pdf"; the
        // AppUtils document checks get the extension unchanged.
        if (extension.toLowerCase().equals("pdf")) {
            intent = new Intent(fileListAdapter.context, PDFViewActivity.class);
        } else if (AppUtils.isWordFile(extension) || AppUtils.isPowerPointFile(extension) || AppUtils.isExcelFile(extension) || AppUtils.isTextFile(extension) || AppUtils.isCsvFile(extension)) {
            intent = new Intent(fileListAdapter.context, DocumentReadActivity.class);
        } else if (extension.toLowerCase().equals("zip") || extension.toLowerCase().equals("rar")) {
            intent = new Intent(fileListAdapter.context, OpenZipRarActivity.class);
        } else if (!extension.toLowerCase().equals("html")) {
            Context context = fileListAdapter.context;
            // Unsupported extensions end here with the bad_content message, and no activity is
            // started.
            Toast.makeText(context, context.getString(R.string.bad_content), Toast.LENGTH_SHORT).show();
            return;
        } else {
            intent = new Intent(fileListAdapter.context, HTMLShowActivity.class);
        }
        // The path goes to the chosen activity under the "filepath" extra, and the activity is
        // started from the adapter's context.
        intent.putExtra("filepath", path);
        fileListAdapter.context.startActivity(intent);
    }
}
