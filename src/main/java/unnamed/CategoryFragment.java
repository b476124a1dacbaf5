/*
 * Lists cached documents filtered by one file type and lets the user select, share or delete them.
 * onCreateView binds the layout, builds the adapter over fileList and fills it from
 * FileCache.files through reloadFiles, while swipe-to-refresh runs RefreshTask. Touches
 * intercepted from the RecyclerView feed a gesture detector, and a long press on a row opens a
 * contextual ActionMode whose menu selects all, clears, shares or deletes the selected positions.
 * Deletion is confirmed in a dialog, may first open a document-tree picker, and then runs
 * DeleteFilesTask, which prunes FileCache.files in the background and calls reloadFiles when done.
 * The static activeActionMode is non-null while a selection mode is open and is cleared when that
 * mode closes.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.ActionMode;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.ActionBarContextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.FileProvider;
import androidx.core.view.GestureDetectorCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.excel.viewer.xlsx.reader.R;
import com.excel.viewer.xlsx.reader.StartActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CategoryFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, RecyclerView.OnItemTouchListener, View.OnClickListener, ActionMode.Callback {

    /**
     * Built in onCreateView from the looked-up child views; its noRecord part supplies emptyView.
     */
    public CategoryBinding binding;
    /**
     * Rows shown by the adapter. reloadFiles and onClick clear and refill this same object instead
     * of replacing it, because this reference was passed to the adapter's constructor.
     */
    public ArrayList<Object> fileList;
    /**
     * Assigned only when the delete action is chosen.
     */
    public ActionMode actionMode;
    public FileListAdapter2 adapter;
    public RelativeLayout emptyView;
    /**
     * Read from the "type" argument. reloadFiles and onCreateActionMode compare it with "all",
     * "pdf", "doc", "xls", "ppt" and "txt".
     */
    public String fileType = "";
    public GestureDetectorCompat gestureDetector;
    /**
     * Found in onCreateActionMode and null until a mode has been created, which tintMenuIcon
     * tolerates.
     */
    public MenuItem checkAllItem;
    public MenuItem uncheckAllItem;
    public MenuItem deleteItem;
    public MenuItem shareItem;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Static, so it is shared by every instance of this fragment. It is set when a long press
     * starts selection and reset to null in onDestroyActionMode, and a long press starts a new
     * mode only while it is null.
     */
    public static ActionMode activeActionMode;

    /**
     * Background step of the delete action: takes one list of paths, passes it to
     * StorageUtils.removeFromMediaStore, then prunes the shared cache and reloads this fragment's
     * list.
     */
    public class DeleteFilesTask extends AsyncTask<List<String>, Object, Void> {

        public ProgressDialog progressDialog;
        public Context context;

        public DeleteFilesTask(Context context) {
            this.context = context;
        }

        /**
         * Entries are dropped from FileCache.files only when their path no longer exists
         * after the media store call. Paths that still exist stay listed, and only the first
         * matching entry per path is removed.
         */
        @Override
        public Void doInBackground(List<String>... lists) {
            // Only lists[0] is read; the caller passes exactly one list of paths.
            StorageUtils.removeFromMediaStore(context, lists[0]);
            for (int i = 0; i < lists[0].size(); i++) {
                File file = new File((String) lists[0].get(i));
                // Checked after the media store call, so a path counts as gone only if it no
                // longer exists at this point.
                if (!file.exists()) {
                    for (int j = 0; j < FileCache.files.size(); j++) {
                        FileItem fileItem = FileCache.files.get(j);
                        if (file.getPath().equals(fileItem.path)) {
                            // The loop breaks right after removing by index, so the entries
                            // shifted down past j are never visited.
                            FileCache.files.remove(j);
                            break;
                        }
                    }
                }
            }
            return null;
        }


        @Override
        public void onPostExecute(Void result) {
            // Runs on the main thread after doInBackground, rebuilding fileList from the pruned
            // cache and notifying the adapter.
            reloadFiles();
            // This task is passed to ProgressDismissRunnable, which is posted to run 2000 ms after
            // the list reloads.
            new Handler().postDelayed(new ProgressDismissRunnable(this), 2000);
        }

        @Override
        public void onPreExecute() {
            // Neither the back key nor a touch outside can cancel this dialog, so it stays up
            // until it is dismissed in code.
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(getString(R.string.please_wait));
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }

    }


    /**
     * Receives the events that onInterceptTouchEvent passes to gestureDetector.
     */
    public class LongPressListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public void onLongPress(MotionEvent motionEvent) {
            // Vibrates for 50 ms on every long press, even when no selection mode ends up
            // starting.
            Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            // API 26 and above need a VibrationEffect; -1 is the platform's default amplitude
            // constant.
            if (Build.VERSION.SDK_INT >= 26) {
                vibrator.vibrate(VibrationEffect.createOneShot(50L, -1));
            } else {
                vibrator.vibrate(50L);
            }
            View findChildViewUnder = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
            ActionMode currentMode = activeActionMode;
            // Selection starts only when no mode is open and the press landed on a row.
            if (currentMode == null && findChildViewUnder != null) {
                ActionMode startActionMode = getActivity().startActionMode(CategoryFragment.this);
                activeActionMode = startActionMode;
                // The adapter gets the new mode, then the pressed row is toggled as the first
                // selected item.
                adapter.actionMode = startActionMode;
                adapter.toggleSelection(recyclerView.getChildAdapterPosition(findChildViewUnder));
                adapter.notifyDataSetChanged();
                super.onLongPress(motionEvent);
            }
        }
    }

    /**
     * Paints all four action icons white and swaps the close button for a white back arrow. The
     * swap runs in a runnable posted 10 ms later on the current looper, so it happens after the
     * calling callback has returned.
     */
    public void resetActionModeIcons() {
        tintMenuIcon(this.checkAllItem, getResources().getColor(R.color.white));
        tintMenuIcon(this.uncheckAllItem, getResources().getColor(R.color.white));
        tintMenuIcon(this.deleteItem, getResources().getColor(R.color.white));
        tintMenuIcon(this.shareItem, getResources().getColor(R.color.white));
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                ((ImageView) getActivity().findViewById(R.id.action_mode_close_button)).
                        setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_arrow_back_white_24dp));
            }
        }, 10L);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_category, parent, false);
        // i always holds the ID currently being looked up, so the exception names the first
        // missing view. For example, if content_main and norecord exist but recyclerview_list does
        // not, i equals recyclerview_list when the lookup fails.
        int i = R.id.content_main;
        RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(inflate, R.id.content_main);
        if (relativeLayout != null) {
            i = R.id.norecord;
            View v = ViewFinder.findChildViewById(inflate, R.id.norecord);
            if (v != null) {
                NoRecordBinding noRecordBinding = NoRecordBinding.bind(v);
                i = R.id.recyclerview_list;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(inflate, R.id.recyclerview_list);
                if (recyclerView != null) {
                    i = R.id.swipe_refresh_layout;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.findChildViewById(inflate, R.id.swipe_refresh_layout);
                    if (swipeRefreshLayout != null) {
                        RelativeLayout relativeLayout2 = (RelativeLayout) inflate;
                        this.binding = new CategoryBinding(relativeLayout2, relativeLayout, noRecordBinding, recyclerView, swipeRefreshLayout, 0);
                        // The fragment needs arguments carrying "type"; fileType is dereferenced
                        // by reloadFiles a few steps later.
                        this.fileType = getArguments().getString("type");
                        this.emptyView = this.binding.noRecord.root;
                        this.fileList = new ArrayList<>();
                        this.swipeRefresh = this.binding.swipeRefreshLayout;
                        this.swipeRefresh.setOnRefreshListener(this);
                        this.recyclerView = this.binding.recyclerView;
                        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                        this.recyclerView.setLayoutManager(layoutManager);
                        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
                        // The adapter receives the current static mode, the empty view, the type
                        // and a TouchCallback wrapping this fragment.
                        this.adapter = new FileListAdapter2(getActivity(), this.fileList, activeActionMode, this.emptyView, this.fileType, new TouchCallback(this));
                        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
                        this.recyclerView.setAdapter(this.adapter);
                        // Fills the list at once from whatever FileCache.files holds now.
                        reloadFiles();
                        // Together with the detector created next, this routes long presses to
                        // LongPressListener.
                        this.recyclerView.addOnItemTouchListener(this);
                        this.gestureDetector = new GestureDetectorCompat(getActivity(), new LongPressListener());
                        return relativeLayout2;
                    } else {
                        String missingId = inflate.getResources().getResourceName(i);
                        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                    }
                }
            }
        }
        String missingId2 = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
    @Override
    public void onRefresh() {
        // Runs RefreshTask with no arguments; RefreshCallback wraps this fragment for the task to
        // report back to.
        new RefreshTask(new RefreshCallback(this), getActivity()).execute(new String[0]);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        getActivity().getMenuInflater().inflate(R.menu.menu_toggel, menu);
        this.checkAllItem = menu.findItem(R.id.menu_checked_all);
        this.uncheckAllItem = menu.findItem(R.id.menu_unchecked_all);
        this.deleteItem = menu.findItem(R.id.menu_delete);
        this.shareItem = menu.findItem(R.id.menu_share);
        // Pull-to-refresh stays off while a selection mode is open and is turned back on in
        // onDestroyActionMode.
        this.swipeRefresh.setEnabled(false);
        // The contextual bar is found through the window's decor view so it can be recoloured.
        ActionBarContextView actionBarContextView = (ActionBarContextView) getActivity().getWindow().getDecorView().findViewById(R.id.action_mode_bar);
        // "all" gets a white bar with black icons; every other type gets a type colour with white
        // icons.
        if (this.fileType.equals("all")) {
            actionBarContextView.setBackgroundColor(getResources().getColor(R.color.white));
            tintMenuIcon(this.checkAllItem, getResources().getColor(R.color.black));
            tintMenuIcon(this.uncheckAllItem, getResources().getColor(R.color.black));
            tintMenuIcon(this.deleteItem, getResources().getColor(R.color.black));
            tintMenuIcon(this.shareItem, getResources().getColor(R.color.black));
            new Handler(Looper.myLooper()).postDelayed(new CloseIconUpdater(this), 10L);
        } else {
            // Example: "xls" gives tab_excel, and a type not listed here falls back to white.
            actionBarContextView.setBackgroundColor(getResources().getColor(this.fileType.equals("pdf") ? R.color.tab_pdf : this.fileType.equals("doc") ? R.color.tab_word : this.fileType.equals("xls") ? R.color.tab_excel : this.fileType.equals("ppt") ? R.color.tab_ppt : this.fileType.equals("txt") ? R.color.tab_txt : R.color.white));
            resetActionModeIcons();
        }
        // Returning true lets the action mode start.
        return true;
    }

    @Override
    public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        // Read once per click. For share and delete these positions index into fileList, so they
        // assume fileList still has the order the adapter showed.
        final List selectedPositions = this.adapter.getSelectedPositions();
        switch (menuItem.getItemId()) {
            case R.id.menu_checked_all:
                FileListAdapter2 fileListAdapter = this.adapter;
                int i = 0;
                while (i < fileListAdapter.items.size()) {
                    // Every non-String entry is marked selected; String entries are skipped.
                    if (!(fileListAdapter.items.get(i) instanceof String)) {
                        fileListAdapter.selectedItems.put(i, true);
                    }
                    i++;
                }
                fileListAdapter.notifyDataSetChanged();
                fileListAdapter.updateActionBarTitle();
                // Select all and clear all break out and return false, while delete and share
                // return true.
                break;
            case R.id.menu_delete:
                this.actionMode = actionMode;
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

                DeleteDialogBinding deleteDialogBinding = DeleteDialogBinding.inflate(LayoutInflater.from(getActivity()), null, false);

                builder.setView((ScrollView) deleteDialogBinding.root);
                Button successDeleteDialogButtonDelete = (AppCompatButton) deleteDialogBinding.deleteButton;
                Button button = (AppCompatButton) deleteDialogBinding.cancelButton;
                // The dialog shows the inflated layout with its own delete and cancel buttons,
                // both wired below.
                final AlertDialog dialog = builder.create();

                successDeleteDialogButtonDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        dialog.dismiss();

                        // The scan leaves file set to the last selected file that is not both
                        // readable and writable, and only that one is checked with
                        // hasTreePermission.
                        boolean canWrite = true;
                        File file = new File("");
                        int i = 0;
                        while (i < selectedPositions.size()) {
                            File candidate = new File(((FileItem) fileList.get(((Integer) selectedPositions.get(i)).intValue())).path);
                            // Remember the last file that cannot be read or written
                            if (!candidate.canRead() || !candidate.canWrite()) {
                                canWrite = false;
                                file = candidate;
                            }
                            i++;
                        }

                        // If some selected file is not readable and writable and no tree
                        // permission covers the last such file, the system folder picker opens
                        // with request code 42 and nothing is deleted now. Otherwise deletion goes
                        // ahead.
                        if (!canWrite && !StorageUtils.hasTreePermission(CategoryFragment.this.getActivity(), file)) {
                            Intent treeIntent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                            startActivityForResult(treeIntent, 42);
                        } else {
                            canWrite = true;
                        }

                        if (canWrite) {
                            ArrayList arrayList = new ArrayList();

                            // Paths are gathered from the last selected position back to the
                            // first.
                            for (int i3 = selectedPositions.size() - 1; i3 >= 0; i3--) {
                                arrayList.add(((FileItem) fileList.get(((Integer) selectedPositions.get(i3)).intValue())).path);
                            }
                            DeleteFilesTask deleteTask = new DeleteFilesTask(getActivity());
                            // The single list is wrapped in an array to match the task's varargs
                            // parameter.
                            deleteTask.execute(new List[]{arrayList});
                        }


                    }
                });

                button.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }

                });

                dialog.setCanceledOnTouchOutside(true);
                // A transparent window background leaves only the inflated layout visible.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
                return true;
            case R.id.menu_share:
                ArrayList arrayList = new ArrayList();
                // Selected paths, last position first, are collected and then turned into content
                // URIs.
                for (int i2 = selectedPositions.size() - 1; i2 >= 0; i2--) {
                    arrayList.add(((FileItem) fileList.get(((Integer) selectedPositions.get(i2)).intValue())).path);
                }
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND_MULTIPLE");
                intent.putExtra("android.intent.extra.SUBJECT", "");
                intent.setType("*/*");
                ArrayList arrayList2 = new ArrayList();
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    File file = new File((String) it.next());
                    // The authority is the package name plus ".provider"; FileProvider rejects
                    // files outside the paths configured for that authority.
                    arrayList2.add(FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".provider", file));
                }
                intent.putParcelableArrayListExtra("android.intent.extra.STREAM", arrayList2);
                startActivity(intent);
                return true;
            case R.id.menu_unchecked_all:
                FileListAdapter2 fileListAdapter2 = this.adapter;
                // Removes every selection, then refreshes the rows and the title.
                fileListAdapter2.selectedItems.clear();
                fileListAdapter2.notifyDataSetChanged();
                fileListAdapter2.updateActionBarTitle();
                break;
        }
        return false;
    }

    @Override
    public void onClick(View view) {
        ArrayList arrayList = new ArrayList();
        // Leaves fileList empty, because the new list added back has no items, and the adapter is
        // then notified with zero rows.
        fileList.clear();
        fileList.addAll(arrayList);
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyActionMode(ActionMode actionMode) {
        // Clearing the shared mode lets the next long press start a new one; the selection is then
        // dropped and refresh re-enabled.
        activeActionMode = null;
        FileListAdapter2 fileListAdapter = this.adapter;
        fileListAdapter.actionMode = null;
        fileListAdapter.clearSelection();
        this.adapter.notifyDataSetChanged();
        this.swipeRefresh.setEnabled(true);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        return true;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean z) {
    }

    /**
     * Rebuilds fileList from FileCache.files in cache order, matching extensions
     * case-insensitively against fileType.
     */
    public void reloadFiles() {
        fileList.clear();
        for (int i = 0; i < FileCache.files.size(); i++) {
            FileItem fileItem = FileCache.files.get(i);
            String extension = FileUtils.getExtension(fileItem.name);
            // Keep only files whose extension belongs to the selected type
            if (!this.fileType.equals("all") && !(this.fileType.equals("pdf") && extension.toLowerCase().equals("pdf"))) {
                String lowerCase = extension.toLowerCase();
                boolean isDoc = lowerCase.equals("doc") || lowerCase.equals("docx") || lowerCase.equals("dot") || lowerCase.equals("dotx") || lowerCase.equals("dotm");
                boolean isXls = lowerCase.equals("xls") || lowerCase.equals("xlsx") || lowerCase.equals("xlt") || lowerCase.equals("xltx") || lowerCase.equals("xltm") || lowerCase.equals("xlsm") || lowerCase.equals("csv");
                boolean isPpt = lowerCase.equals("ppt") || lowerCase.equals("pptx") || lowerCase.equals("pot") || lowerCase.equals("pptm") || lowerCase.equals("potx") || lowerCase.equals("potm") || lowerCase.equals("pps");
                if (!(this.fileType.equals("doc") && isDoc)
                        && !(this.fileType.equals("xls") && isXls)
                        && !(this.fileType.equals("ppt") && isPpt)
                        && !(this.fileType.equals("txt") && lowerCase.equals("txt"))) {
                    continue;
                }
            }
            fileList.add(fileItem);
        }
        this.adapter.notifyDataSetChanged();
        // The empty view changes only while StartActivity.loaderLayout is not visible; otherwise
        // emptyView keeps its previous state.
        if (StartActivity.loaderLayout.getVisibility() != View.VISIBLE) {
            if (fileList.isEmpty()) {
                this.emptyView.setVisibility(View.VISIBLE);
            } else {
                this.emptyView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView2, MotionEvent motionEvent) {
        // Every touch goes to the detector. Returning false leaves scrolling and row clicks to the
        // RecyclerView itself.
        this.gestureDetector.onTouchEvent(motionEvent);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView2, MotionEvent motionEvent) {
    }

    /**
     * A null item or icon is ignored. mutate gives this icon its own state, so the filter does not
     * reach other drawables loaded from the same resource, and SRC_ATOP recolours only its opaque
     * pixels.
     */
    public void tintMenuIcon(MenuItem menuItem, int i) {
        if (menuItem != null) {
            Drawable icon = menuItem.getIcon();
            if (icon != null) {
                icon.mutate();
                icon.setColorFilter(i, PorterDuff.Mode.SRC_ATOP);
            }
        }
    }


}
