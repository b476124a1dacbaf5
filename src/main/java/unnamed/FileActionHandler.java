/*
 * Handles a choice from a file's bottom-sheet menu: 1 deletes, 2 renames, 3 shares and 4 shows
 * details, and any other index does nothing. Each dialog is built from the adapter's context and
 * wired with click listeners that dismiss it. Each is given a transparent window background and
 * can be closed by touching outside. Delete and rename hand the file to background tasks, while
 * details read the FileInfo snapshot and the adapter's formatter. The adapter, file and extension
 * are fixed at construction, so one handler serves one list row.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.FileProvider;

import com.excel.viewer.xlsx.reader.R;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class FileActionHandler implements BottomSheetMoreMenu.MenuListener {

    public final File file;
    public final String extension;
    public final FileInfo info;
    public final ArrayList items;
    public final int position;
    public final FileListAdapter2 owner;

    @Override
    public void onItemSelected(int idx) {


        if (idx == 1) {

            AlertDialog.Builder dlg1 = new AlertDialog.Builder(owner.context);

            // The binding exposes the root and both buttons directly, so no lookups or null checks
            // are needed here, unlike the rename and details dialogs.
            DeleteDialogBinding binding = DeleteDialogBinding.inflate(LayoutInflater.from(owner.context), null, false);
            dlg1.setView(binding.root);
            Button yesBtn = binding.deleteButton;
            Button noBtn = binding.cancelButton;
            // The dialog is created before the listeners so both of them can capture and dismiss
            // it.
            AlertDialog dialog1 = dlg1.create();

            yesBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    ProgressDialog progressDialog = new ProgressDialog(owner.context, R.style.Progressbarstyle);


                    // Deletion runs through DeleteFileTask with the adapter's context, and the
                    // confirmation dialog is dismissed as soon as execute returns, not when the
                    // task finishes.
                    DeleteFileTask deleteFileTask = new DeleteFileTask(owner.context, file, new DeleteFileCallback() {



                    });
                    deleteFileTask.execute(new Void[0]);


                    dialog1.dismiss();
                }
            });
            noBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog1.dismiss();
                }
            });
            dialog1.setCanceledOnTouchOutside(true);
            // Removing the default window background leaves only the inflated layout visible.
            dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog1.show();
        } else {
            if (idx == 2) {

                // Rename uses the AppCompat builder and a layout inflated by hand, whose views are
                // looked up and checked one by one.
                androidx.appcompat.app.AlertDialog.Builder builder2 = new androidx.appcompat.app.AlertDialog.Builder(owner.context);

                View root = LayoutInflater.from(owner.context).inflate(R.layout.item_rename_files, null, false);
                // Required views are checked in order; the first missing one is reported.
                final AppCompatButton btnCancel = (AppCompatButton) ViewFinder.findChildViewById(root, R.id.btncancel);
                if (btnCancel == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.btncancel)));
                }
                final AppCompatButton btnOk = (AppCompatButton) ViewFinder.findChildViewById(root, R.id.btnok);
                if (btnOk == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.btnok)));
                }
                final EditText inputText = (EditText) ViewFinder.findChildViewById(root, R.id.input);
                if (inputText == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.input)));
                }
                // The hint layout and the title text are only checked for presence; nothing else
                // here uses them.
                if ((TextInputLayout) ViewFinder.findChildViewById(root, R.id.nmehint) == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.nmehint)));
                }
                if ((TextView) ViewFinder.findChildViewById(root, R.id.txtrenames) == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.txtrenames)));
                }
                // The cast needs the layout's root to be a ScrollView; any other root type throws
                // ClassCastException.
                builder2.setView((ScrollView) root);
                inputText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                // Every occurrence of a dot plus the extension is removed, not only a trailing
                // one: "report.xlsx" with extension "xlsx" becomes "report". The same text is also
                // used as the hint.
                inputText.setText(file.getName().replace(StringBuilders.create(".").append(extension).toString(), ""));
                inputText.setHint(file.getName().replace(StringBuilders.create(".").append(extension).toString(), ""));
                final androidx.appcompat.app.AlertDialog dialog2 = builder2.create();

                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog2.dismiss();
                    }
                });
                btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty name shows a message and returns with the dialog still open, so
                        // the user can try again.
                        if (inputText.getText().toString().length() == 0) {
                            FileUtils.showMessage((Activity) owner.context, owner.context.getString(R.string.please_enter_a_valid_name));
                            return;
                        }
                        dialog2.dismiss();


                        ProgressDialog progressDialog = new ProgressDialog(owner.context, R.style.Progressbarstyle);


                        // The input is read again here and passed as typed, without the extension
                        // that was stripped when the field was prefilled.
                        RenameFileTask renameFileTask = new RenameFileTask(owner.context, file, inputText.getText().toString(), new RenameFileCallback() {



                        });
                        renameFileTask.execute(new Void[0]);


                        // The adapter is refreshed as soon as execute returns, not from the task's
                        // callback.
                        owner.notifyDataSetChanged();
                    }
                });
                dialog2.setCanceledOnTouchOutside(true);
                dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog2.show();
            } else {
                if (idx == 3) {

                    // FileProvider turns the path into a content URI; the authority, which is the
                    // package name plus ".provider", must match a provider declared in the
                    // manifest, or getUriForFile throws IllegalArgumentException.
                    Uri compatUri = FileProvider.getUriForFile(owner.context, owner.context.getPackageName() + ".provider", new File(file
                            .getPath()));

                    Intent shareIntent = new Intent("android.intent.action.SEND");
                    // The MIME type is derived from the file's path so that receiving apps can
                    // filter on it, and the URI goes in the standard stream extra.
                    shareIntent.setType(FileUtils.getMimeType(file.toString()));
                    shareIntent.putExtra("android.intent.extra.STREAM", compatUri);
                    owner.context.startActivity(Intent.createChooser(shareIntent, ""));
                } else if (idx == 4) {

                    FileUtils.getExtension(info.name);
                    androidx.appcompat.app.AlertDialog.Builder builder4 = new androidx.appcompat.app.AlertDialog.Builder(owner.context);


                    // The details layout is inflated the same way as the rename layout, and each
                    // of its five views is required.
                    View root = LayoutInflater.from(owner.context).inflate(R.layout.item_file_details, null, false);
                    // Required views are checked in order; the first missing one is reported.
                    final AppCompatButton btnOk = (AppCompatButton) ViewFinder.findChildViewById(root, R.id.btnok);
                    if (btnOk == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.btnok)));
                    }
                    TextView tvDate = (TextView) ViewFinder.findChildViewById(root, R.id.tv_info_date);
                    if (tvDate == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tv_info_date)));
                    }
                    TextView tvFileName = (TextView) ViewFinder.findChildViewById(root, R.id.tv_info_full_name);
                    if (tvFileName == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tv_info_full_name)));
                    }
                    TextView tvPath = (TextView) ViewFinder.findChildViewById(root, R.id.tv_info_path);
                    if (tvPath == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tv_info_path)));
                    }
                    TextView tvSize = (TextView) ViewFinder.findChildViewById(root, R.id.tv_info_size);
                    if (tvSize == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tv_info_size)));
                    }
                    builder4.setView((ScrollView) root);

                    tvFileName.setText(info.name);
                    // Replaces the primary storage prefix with a localised label, so
                    // "/storage/emulated/0/Docs/a.xlsx" shows as that label followed by
                    // "Docs/a.xlsx".
                    tvPath.setText(info.path.replace("/storage/emulated/0/", owner.context.getString(R.string.internal_storage)));
                    // The date line starts with lastModified formatted in the pattern the
                    // formatter picks for the default locale's country, followed by a space; the
                    // second part is appended below.
                    StringBuilder szBuilder = StringBuilderHelper.concat(owner.sizeFormatter.formatDate(info.lastModified, owner.sizeFormatter.getDatePattern(Locale.getDefault().getCountry())), " ");
                    String country = Locale.getDefault().getCountry();
                    HashMap<String, String> map = new HashMap<>();
                    map.put("", "");
                    map.put("", "");
                    map.put("", "");
                    map.put("", "");
                    map.put("", "");
                    map.put("", "");
                    map.put("", "");
                    map.put("", "");
                    map.put("", "");
                    map.put("", "");
                    map.put("", "");
                    map.put("", "");
                    map.put("", "");
                    map.put("", "");
                    map.put("", "");
                    map.put("", "");
                    map.put("", "");
                    map.put("", "");
                    map.put("", "");
                    map.put("", "");
                    tvDate.setText(szBuilder.append(owner.sizeFormatter.formatDate(info.lastModified, map.containsKey(country) ? map.get(country) : "")).toString());
                    // The size text is the adapter's formatter applied to the raw size stored in
                    // info.
                    tvSize.setText(owner.sizeFormatter.formatSize(info.size));
                    final androidx.appcompat.app.AlertDialog dialog4 = builder4.create();
                    btnOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog4.dismiss();
                        }
                    });
                    dialog4.setCanceledOnTouchOutside(true);
                    dialog4.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog4.show();
                }
            }
        }
    }

    /**
     * Captures everything the menu actions need for one row; the adapter supplies the context, the
     * formatter and the list refresh.
     */
    public FileActionHandler(FileListAdapter2 fileListAdapter, File file, FileInfo info, ArrayList items, int position, String extension) {
        this.owner = fileListAdapter;
        this.file = file;
        this.info = info;
        this.items = items;
        this.position = position;
        this.extension = extension;
    }
}
