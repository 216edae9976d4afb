/*
 * Turns the dialog_extract layout, rooted at a CardView, into one object holding typed references
 * to its seven required children. Both inflate overloads end in bind, which finds each child by ID
 * and throws a NullPointerException naming the first one that is absent. Callers then reach the
 * views through the public fields.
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

public final class DialogExtractBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final LinearLayout btnOk;

  @NonNull
  public final AppCompatEditText edtFileName;

  @NonNull
  public final View llDivider;

  @NonNull
  public final AppCompatTextView txtDefaultNameHint;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtZipName;

  /**
   * Private, so each instance comes from bind only after every argument has been found non-null.
   */
  private DialogExtractBinding(@NonNull CardView rootView, @NonNull LinearLayout btnCancel,
      @NonNull LinearLayout btnOk, @NonNull AppCompatEditText edtFileName, @NonNull View llDivider,
      @NonNull AppCompatTextView txtDefaultNameHint, @NonNull AppCompatTextView txtTitle,
      @NonNull AppCompatTextView txtZipName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.edtFileName = edtFileName;
    this.llDivider = llDivider;
    this.txtDefaultNameHint = txtDefaultNameHint;
    this.txtTitle = txtTitle;
    this.txtZipName = txtZipName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExtractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // parameters and bind always receives the layout's own root. The addView call then does the
    // attaching, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_extract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExtractBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in this fixed order and id holds the one just tried, so a null result breaks
      // out with id naming the missing view. If btn_ok is absent, for example, the message ends
      // with its resource name in package:id/btn_ok form.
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

      id = R.id.ll_divider;
      View llDivider = ViewBindings.findChildViewById(rootView, id);
      if (llDivider == null) {
        break missingId;
      }

      id = R.id.txt_default_name_hint;
      AppCompatTextView txtDefaultNameHint = ViewBindings.findChildViewById(rootView, id);
      if (txtDefaultNameHint == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_zip_name;
      AppCompatTextView txtZipName = ViewBindings.findChildViewById(rootView, id);
      if (txtZipName == null) {
        break missingId;
      }

      // The cast happens only after all seven lookups succeed, and a layout root that is not a
      // CardView throws ClassCastException here instead.
      return new DialogExtractBinding((CardView) rootView, btnCancel, btnOk, edtFileName, llDivider,
          txtDefaultNameHint, txtTitle, txtZipName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
