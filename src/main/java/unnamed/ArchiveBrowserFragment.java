/*
 * Shows one folder's contents as a list. onCreateView takes the folder from the "PATH" argument,
 * builds the entries with listEntries and hands them to a FileListAdapter, showing the empty text
 * when there are none. listEntries reads the folder once, sorts it, and turns each File into a
 * FileEntry with its path, name, extension and size.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.excel.viewer.xlsx.reader.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Lists the folder given as "PATH": folders first, then files, each by name.
 */
public class ArchiveBrowserFragment extends Fragment {
    /**
     * Kept at its default when the fragment has no arguments or no PATH key.
     */
    public String path = "";
    public FileListAdapter adapter;
    public RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_archive_browser, container, false);
        if (getArguments() != null) {
            path = getArguments().getString("PATH", "");
        }
        ArrayList<FileEntry> entries = listEntries(path);
        recyclerView = view.findViewById(R.id.recyclerview_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // requireActivity throws when the fragment is not attached, unlike getActivity above,
        // which returns null.
        adapter = new FileListAdapter(requireActivity(), entries);
        recyclerView.setAdapter(adapter);
        TextView emptyView = view.findViewById(R.id.txtEmpty);
        // Covers both an empty folder and one that cannot be read, since listEntries returns an
        // empty list in both cases.
        emptyView.setVisibility(entries.isEmpty() ? View.VISIBLE : View.GONE);
        return view;
    }

    public static ArrayList<FileEntry> listEntries(String path) {
        ArrayList<FileEntry> entries = new ArrayList<>();
        // listFiles returns null when the path is not a directory or an I/O error occurs.
        File[] files = new File(path).listFiles();
        if (files == null) {
            return entries;
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                // Directories sort before files, whatever their names.
                if (a.isDirectory() != b.isDirectory()) {
                    return a.isDirectory() ? -1 : 1;
                }
                // Example: the file "b.xlsx", the file "A.pdf" and the folder "z" sort as z,
                // A.pdf, b.xlsx.
                return a.getName().compareToIgnoreCase(b.getName());
            }
        });
        for (File file : files) {
            FileEntry entry = new FileEntry();
            entry.path = file.getAbsolutePath();
            entry.name = file.getName();
            // Folders never get an extension, even when their name contains a dot.
            entry.extension = file.isDirectory() ? "" : FileUtils.getExtension(file.getName());
            // For a folder, File.length is unspecified and does not give the size of its contents.
            entry.size = file.length();
            entries.add(entry);
        }
        return entries;
    }
}
