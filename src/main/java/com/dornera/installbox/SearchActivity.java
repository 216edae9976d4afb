/*
 * Finds files under external storage by name. Any editor action on edittext1 passes the trimmed,
 * lower-cased text to search, which collects matches from StorageUtils.searchFiles in a
 * BackgroundTask and swaps them into result on post-execute. The anonymous adapter reads result
 * directly, so the list view and the search share that one list.
 */
package com.dornera.installbox;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornera.installbox.utils.BackgroundTask;
import com.norvilin.file2.manager.explorer.utils.StorageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 文件搜索: 输入文件名后按搜索键, 在外部存储中查找名称包含该文字的文件, 列出名称与路径
 */
public class SearchActivity extends AppCompatActivity {

    @BindView(R.id.root)
    ViewGroup root;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.edittext1)
    EditText edittext1;

    /**
     * Written only in onPostExecute and never by the background step, which fills its own local
     * list instead.
     */
    private final List<File> result = new ArrayList<>();

    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Uses the platform two-line row: text1 gets the file name, text2 its full path.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_2, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(result.get(position).getName());
            ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(result.get(position).getPath());
        }

        @Override
        public int getItemCount() {
            return result.size();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        toolbar.setTitle(getString(R.string.search));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        // actionId is not checked, so any editor action starts a search, including one for empty
        // text; returning true marks the action as handled.
        edittext1.setOnEditorActionListener((v, actionId, event) -> {
            search(v.getText().toString().trim().toLowerCase());
            return true;
        });
    }

    private void search(String name) {
        // Each search owns its list; when two searches overlap, result ends up holding whichever
        // finished last.
        List<File> found = new ArrayList<>();
        new BackgroundTask(this) {
            @Override
            public void doInBackground() {
                found.addAll(StorageUtils.searchFiles(Environment.getExternalStorageDirectory(), name));
            }

            @Override
            public void onPostExecute() {
                // Clearing before adding replaces the previous results entirely;
                // notifyDataSetChanged then rebinds every row.
                result.clear();
                result.addAll(found);
                adapter.notifyDataSetChanged();
            }
        }.execute();
    }
}
