/*
 * Binds the dialog_compress layout, whose outermost element must be a CardView. The inflate
 * overloads inflate it and defer to bind. bind resolves five child views by id in a fixed order
 * and stores them in final fields. The first id it cannot find ends the process with a
 * NullPointerException naming that id.
 */
package com.norvilin.file2.manager.explorer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilin.file2.manager.explorer.R;

public final class DialogCompressBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * btnCancel and btnOk are typed LinearLayout, not Button, so the btn_cancel and btn_ok
     * elements must be LinearLayouts or subclasses, or the lookup assignment fails.
     */
    @NonNull
    public final LinearLayout btnCancel;

    @NonNull
    public final LinearLayout btnOk;

    @NonNull
    public final AppCompatEditText edtFileName;

    @NonNull
    public final LinearLayout llView;

    @NonNull
    public final AppCompatTextView txtTitle;

    private DialogCompressBinding(@NonNull CardView rootView, @NonNull LinearLayout btnCancel,
            @NonNull LinearLayout btnOk, @NonNull AppCompatEditText edtFileName,
            @NonNull LinearLayout llView, @NonNull AppCompatTextView txtTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.edtFileName = edtFileName;
        this.llView = llView;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCompressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCompressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so that the layout's own CardView root reaches bind. Attaching happens
        // separately, only when requested, and then requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_compress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCompressBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id holding that view's id. For example, if the first
        // three lookups succeed and ll_view is absent, the exception names R.id.ll_view, and
        // txt_title is never checked.
        missingId: {
            id = R.id.btn_cancel;
            LinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_ok;
            LinearLayout btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.edt_file_name;
            AppCompatEditText edtFileName = ViewBindings.findChildViewById(rootView, id);
            if (edtFileName == null) {
                break missingId;
            }

            id = R.id.ll_view;
            LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
            if (llView == null) {
                break missingId;
            }

            id = R.id.txt_title;
            AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The CardView cast runs after every child was found. A layout whose root is some
            // other class fails here with ClassCastException instead of the missing-id message.
            return new DialogCompressBinding((CardView) rootView, btnCancel, btnOk, edtFileName, llView,
                    txtTitle);
        }
        // Converts the id to its full resource name only on the failure path, so a successful bind
        // does no string work.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
