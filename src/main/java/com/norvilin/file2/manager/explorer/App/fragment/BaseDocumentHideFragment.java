/*
 * Adds extension filtering and a selection mode on top of BaseHideFragment's list and adapter. A
 * long press turns the mode on and toggles the item. While the mode is on, taps toggle instead of
 * opening, the selected count is reported after each toggle, and reaching zero turns the mode off.
 * setSelectMode and loadList both clear the mode, and setSelectMode also clears every check.
 */
package com.norvilin.file2.manager.explorer.App.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.dornera.installbox.base.Content;
import com.norvilin.file2.manager.explorer.R;
import com.norvilin.file2.manager.explorer.event.DocumentCloseEvent;
import com.norvilin.file2.manager.explorer.model.InternalStorageFilesModel;
import com.norvilin.file2.manager.explorer.oncliclk.OnSelectedHome;
import com.norvilin.file2.manager.explorer.utils.RxBus;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * A page of DocumentHideFragment: the files in Content.DOCUMENTS_PATH() with one of the page's
 * extensions, or all of them when it names none. A long press starts selection, which the page
 * reports to its host through OnSelectedHome; DocumentCloseEvent of the page's type ends it.
 */
public abstract class BaseDocumentHideFragment extends BaseHideFragment {
    private final OnSelectedHome onSelectedHome;
    /**
     * Compared with DocumentCloseEvent.getType(), so a close event ends selection only on the page
     * whose type it carries.
     */
    private final String type;
    /**
     * Lower-case extensions without the dot. When it is empty, every file is accepted.
     */
    private final List<String> extensions;
    private boolean isSelectMode;

    BaseDocumentHideFragment(OnSelectedHome onSelectedHome, String type, String... extensions) {
        super(R.layout.fragment_document, Content.DOCUMENTS_PATH());
        this.onSelectedHome = onSelectedHome;
        this.type = type;
        this.extensions = Arrays.asList(extensions);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Must run first, because the base creates adapter, and the long-press listener below is
        // set on it.
        super.onViewCreated(view, savedInstanceState);
        adapter.setOnLongClickListener((position, v) -> {
            if (!isSelectMode) {
                setSelectMode(true);
            }
            // The pressed item is then toggled like a tap in selection mode, so it becomes the
            // first selected one.
            onItemClick(position);
        });
        RxBus.getInstance().addSubscription(this, RxBus.getInstance().toObservable(DocumentCloseEvent.class).subscribe(event -> {
            if (type.equals(event.getType())) {
                setSelectMode(false);
            }
        }));
    }

    @Override
    public void onDestroyView() {
        RxBus.getInstance().unSubscribe(this);
        super.onDestroyView();
    }

    // A reload starts without selection
    @Override
    void loadList() {
        isSelectMode = false;
        super.loadList();
    }

    @Override
    boolean accept(String fileName) {
        // Takes the text after the last dot and lower-cases it. With no dot, lastIndexOf gives -1,
        // so the whole name is the extension: "Report.PDF" gives "pdf" and "notes" gives "notes".
        String extension = fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        return extensions.isEmpty() || extensions.contains(extension);
    }

    @Override
    void onItemClick(int position) {
        if (!isSelectMode) {
            super.onItemClick(position);
            return;
        }
        InternalStorageFilesModel model = fileList.get(position);
        model.setSelected(!model.isSelected());
        int selected = 0;
        for (InternalStorageFilesModel item : fileList) {
            selected += item.isSelected() ? 1 : 0;
        }
        // None selected ends the selection
        if (selected == 0) {
            setSelectMode(false);
        } else {
            adapter.notifyItemChanged(position);
        }
        // Reports (none selected, some selected, count). Pages built with the no-argument
        // constructor have no listener.
        if (onSelectedHome != null) {
            onSelectedHome.onSelected(selected == 0, selected > 0, selected);
        }
    }

    void setSelectMode(boolean selectMode) {
        isSelectMode = selectMode;
        for (InternalStorageFilesModel model : fileList) {
            model.setCheckboxVisible(selectMode);
            model.setSelected(false);
        }
        adapter.notifyDataSetChanged();
    }
}
