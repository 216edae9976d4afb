/*
 * A document browser: a tab strip over a pager of seven DocumentFragment pages, each given an
 * extension list in its arguments. Each fragment walks external storage off the main thread, turns
 * the matches into list rows and opens a tapped row through StorageUtils. The first tab's list is
 * built as the union of all the others, not stored.
 */
package com.norvilin.file2.manager.explorer.App.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvilin.file2.manager.explorer.App.BaseActivity;
import com.norvilin.file2.manager.explorer.R;
import com.norvilin.file2.manager.explorer.adapter.FavouriteAdapter;
import com.norvilin.file2.manager.explorer.databinding.ActivityDocumentBinding;
import com.norvilin.file2.manager.explorer.databinding.FragmentDocumentBinding;
import com.norvilin.file2.manager.explorer.model.InternalStorageFilesModel;
import com.norvilin.file2.manager.explorer.utils.StorageUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The documents under external storage on seven tabs: all of them, then PDF, Word, Excel, PPT,
 * text and XML files, each tab a DocumentFragment given its extensions; a tapped file opens as
 * StorageActivity opens it.
 */
public class DocumentActivity extends BaseActivity {
    /**
     * TITLES and EXTENSIONS are matched by index. getCount uses TITLES and getItem reads
     * EXTENSIONS, so the two arrays must stay the same length and order.
     */
    static final int[] TITLES = {R.string.fm_all, R.string.fm_pdf, R.string.fm_word, R.string.fm_excel,
            R.string.fm_ppt, R.string.fm_text, R.string.fm_xml};
    // Each tab's extensions; the first tab's are those of all the others
    static final String[][] EXTENSIONS = {{}, {"pdf"}, {"doc", "docx"}, {"xls", "xlsx"}, {"ppt", "pptx"}, {"txt"}, {"xml"}};
    ActivityDocumentBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDocumentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Each tab lists its files from all folders, in the saved sort order
        binding.ivSearch.setVisibility(View.GONE);
        binding.ivMore.setVisibility(View.GONE);
        binding.ivBack.setOnClickListener(v -> finish());
        // Only the visible tab's fragment is resumed. The state adapter may drop pages far from it
        // and later rebuild them through getItem, which starts a new scan.
        binding.viewpager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                ArrayList<String> extensions = new ArrayList<>();
                // Position 0 collects every list from index 1 on: pdf, doc, docx, xls, xlsx, ppt,
                // pptx, txt and xml. Position 2 collects only doc and docx. EXTENSIONS[0] is never
                // read.
                for (int i = 1; i < EXTENSIONS.length; i++) {
                    if (position == 0 || position == i) {
                        extensions.addAll(Arrays.asList(EXTENSIONS[i]));
                    }
                }
                DocumentFragment fragment = new DocumentFragment();
                Bundle arguments = new Bundle();
                // Passed in the arguments bundle so the list survives the system recreating the
                // fragment.
                arguments.putStringArray("extensions", extensions.toArray(new String[0]));
                fragment.setArguments(arguments);
                return fragment;
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(TITLES[position]);
            }
        });
        binding.tabLayout.setupWithViewPager(binding.viewpager);
    }

    /**
     * A tab's page: the files under external storage with one of the extensions of the
     * "extensions" argument, found off the main thread, in the saved sort order.
     */
    public static class DocumentFragment extends Fragment {
        /**
         * The adapter is given this list and is told of changes after each refill.
         */
        final ArrayList<InternalStorageFilesModel> fileList = new ArrayList<>();

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            FragmentDocumentBinding binding = FragmentDocumentBinding.inflate(inflater, container, false);
            Activity activity = requireActivity();
            FavouriteAdapter adapter = new FavouriteAdapter(activity, fileList, false);
            adapter.setOnItemClickListener((position, v) -> {
                // Negative positions are ignored, so only a real row opens a file.
                if (position >= 0) {
                    StorageUtils.openFile(activity, fileList.get(position));
                }
            });
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            binding.recyclerView.setAdapter(adapter);
            // Every onCreateView starts a new scan, so a page whose view is rebuilt searches
            // storage again.
            String[] extensions = requireArguments().getStringArray("extensions");
            // The worker fills a separate list. fileList is swapped only in the second callback,
            // after the scan, so the rows the adapter shows do not change while the scan runs.
            ArrayList<InternalStorageFilesModel> found = new ArrayList<>();
            StorageUtils.runInBackground(activity, () -> found.addAll(StorageUtils.getFileModels(activity,
                    StorageUtils.findFiles(Environment.getExternalStorageDirectory(), extensions))), () -> {
                fileList.clear();
                fileList.addAll(found);
                adapter.notifyDataSetChanged();
                binding.progressBar.setVisibility(View.GONE);
                // The empty message shows only when the scan found nothing.
                binding.llEmpty.setVisibility(found.isEmpty() ? View.VISIBLE : View.GONE);
            });
            return binding.getRoot();
        }
    }
}
