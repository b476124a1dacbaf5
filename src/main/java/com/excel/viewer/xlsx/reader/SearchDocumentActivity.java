/*
 * Filters the file list in FileCache.files by name as the user types. Typing, submitting and
 * clearing all go through search. search rebuilds the results list that the adapter was built on
 * and then refreshes the adapter, so the rows always match the latest query. The empty view
 * appears only when a non-empty query matched nothing; an empty query gives an empty list and no
 * message.
 */
package com.excel.viewer.xlsx.reader;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ferfalk.simplesearchview.SimpleSearchView;

import java.util.ArrayList;

import unnamed.AppUtils;
import unnamed.FileCache;
import unnamed.FileItem;
import unnamed.FileListAdapter2;

/**
 * Searches the scanned documents by name, from a search bar that is open from the start.
 */
public class SearchDocumentActivity extends AppCompatActivity {

    public SimpleSearchView searchView;
    public RecyclerView recyclerView;
    public RelativeLayout emptyView;
    public FileListAdapter2 adapter;
    /**
     * Final, and cleared and refilled in place by search rather than replaced, so it stays the
     * same list object that the adapter was given.
     */
    public final ArrayList<Object> results = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.setAppLocale(this);
        setContentView(R.layout.activity_search_document);
        searchView = findViewById(R.id.searchView);
        recyclerView = findViewById(R.id.recyclerview_list);
        emptyView = findViewById(R.id.norecord);
        // The adapter gets the results list and the empty view once here; search later changes
        // both of them.
        adapter = new FileListAdapter2(this, results, null, emptyView, "all", null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        searchView.setOnQueryTextListener(new SimpleSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                search(newText);
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                search(query);
                return true;
            }

            @Override
            public boolean onQueryTextCleared() {
                search("");
                return true;
            }
        });
        // Opens the search bar as soon as the screen starts, so the user can type straight away.
        searchView.showSearch(false);
    }

    /** Lists the scanned documents whose names hold the text, ignoring case. */
    public void search(String query) {
        // Cleared first, so an empty query or a query with no match leaves no old rows.
        results.clear();
        // An empty query lists nothing rather than every file.
        if (!query.isEmpty()) {
            for (FileItem item : FileCache.files) {
                // Both sides are lowered, so the name "Report.xlsx" matches the query "rep".
                if (item.name.toLowerCase().contains(query.toLowerCase())) {
                    results.add(item);
                }
            }
        }
        // The query is stored on the adapter only after the list is rebuilt, just before the
        // refresh.
        adapter.filterText = query;
        adapter.notifyDataSetChanged();
        // Example: the query "xyz" with no match shows the empty view; an empty query hides it
        // even though the list is empty too.
        emptyView.setVisibility(results.isEmpty() && !query.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on, so the search view can pick out the voice input it asked for.
        searchView.onVoiceSearchResult(requestCode, resultCode, data);
    }
}
