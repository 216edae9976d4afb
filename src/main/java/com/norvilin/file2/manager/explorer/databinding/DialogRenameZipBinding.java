/*
 * Binds the dialog_rename_zip layout, a CardView holding three LinearLayout buttons (btn_rename,
 * btn_replace, btn_skip) and the txt_msg text view. The inflate overloads build the tree and hand
 * it to bind. bind requires all four children and throws a NullPointerException naming the first
 * one it cannot find.
 */
package com.norvilin.file2.manager.explorer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilin.file2.manager.explorer.R;

public final class DialogRenameZipBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout btnRename;

  @NonNull
  public final LinearLayout btnReplace;

  @NonNull
  public final LinearLayout btnSkip;

  @NonNull
  public final AppCompatTextView txtMsg;

  private DialogRenameZipBinding(@NonNull CardView rootView, @NonNull LinearLayout btnRename,
      @NonNull LinearLayout btnReplace, @NonNull LinearLayout btnSkip,
      @NonNull AppCompatTextView txtMsg) {
    this.rootView = rootView;
    this.btnRename = btnRename;
    this.btnReplace = btnReplace;
    this.btnSkip = btnSkip;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRenameZipBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenameZipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rename_zip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenameZipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Searches the root's descendants in the order rename, replace, skip, message. The first null
    // breaks to the throw below with id set to that view, and any later views are never looked up.
    missingId: {
      id = R.id.btn_rename;
      LinearLayout btnRename = ViewBindings.findChildViewById(rootView, id);
      if (btnRename == null) {
        break missingId;
      }

      id = R.id.btn_replace;
      LinearLayout btnReplace = ViewBindings.findChildViewById(rootView, id);
      if (btnReplace == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      LinearLayout btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.txt_msg;
      AppCompatTextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      // All four lookups succeeded; the root must be a CardView or this cast throws
      // ClassCastException.
      return new DialogRenameZipBinding((CardView) rootView, btnRename, btnReplace, btnSkip, txtMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
