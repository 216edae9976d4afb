/*
 * Binds the dialog_sort layout to twelve required children: two buttons, two RadioGroups and eight
 * RadioButtons. Its root is a LinearLayout rather than the CardView used by the other dialogs.
 * inflate produces the tree and bind looks up every child, returning the wrapper only when all
 * exist and otherwise throwing a NullPointerException naming the first missing ID. Callers read
 * selections and set listeners through the public fields, and this class keeps no selection state
 * of its own.
 */
package com.norvilin.file2.manager.explorer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilin.file2.manager.explorer.R;

public final class DialogSortBinding implements ViewBinding {
  /**
   * LinearLayout root, returned by getRoot; bind casts the given view to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final LinearLayout btnDone;

  /**
   * Two separate RadioGroups are held. Which buttons each one contains is decided by the layout,
   * not by this class.
   */
  @NonNull
  public final RadioGroup groupOrder;

  @NonNull
  public final RadioButton radioAscending;

  @NonNull
  public final RadioGroup radioButtonGroup;

  @NonNull
  public final RadioButton radioDescending;

  @NonNull
  public final RadioButton radioNameAsc;

  @NonNull
  public final RadioButton radioNameDes;

  @NonNull
  public final RadioButton radioSizeAsc;

  @NonNull
  public final RadioButton radioSizeDes;

  @NonNull
  public final RadioButton radioTimeAsc;

  @NonNull
  public final RadioButton radioTimeDec;

  /**
   * Private; its thirteen arguments are filled only by bind, in the same order as the lookups.
   */
  private DialogSortBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnCancel,
      @NonNull LinearLayout btnDone, @NonNull RadioGroup groupOrder,
      @NonNull RadioButton radioAscending, @NonNull RadioGroup radioButtonGroup,
      @NonNull RadioButton radioDescending, @NonNull RadioButton radioNameAsc,
      @NonNull RadioButton radioNameDes, @NonNull RadioButton radioSizeAsc,
      @NonNull RadioButton radioSizeDes, @NonNull RadioButton radioTimeAsc,
      @NonNull RadioButton radioTimeDec) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.groupOrder = groupOrder;
    this.radioAscending = radioAscending;
    this.radioButtonGroup = radioButtonGroup;
    this.radioDescending = radioDescending;
    this.radioNameAsc = radioNameAsc;
    this.radioNameDes = radioNameDes;
    this.radioSizeAsc = radioSizeAsc;
    this.radioSizeDes = radioSizeDes;
    this.radioTimeAsc = radioTimeAsc;
    this.radioTimeDec = radioTimeDec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the returned view even when a parent is
    // given, since the parent only supplies layout parameters. Attachment happens through addView.
    View root = inflater.inflate(R.layout.dialog_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSortBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Twelve lookups run in fixed order, each breaking on null with id left at the failing ID. For
    // example, if radio_Size_Des is missing, the nine earlier views were found, the last two are
    // never searched, and the message names radio_Size_Des.
    missingId: {
      id = R.id.btn_cancel;
      LinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_done;
      LinearLayout btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.group_order;
      RadioGroup groupOrder = ViewBindings.findChildViewById(rootView, id);
      if (groupOrder == null) {
        break missingId;
      }

      id = R.id.radio_ascending;
      RadioButton radioAscending = ViewBindings.findChildViewById(rootView, id);
      if (radioAscending == null) {
        break missingId;
      }

      id = R.id.radio_button_group;
      RadioGroup radioButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonGroup == null) {
        break missingId;
      }

      id = R.id.radio_descending;
      RadioButton radioDescending = ViewBindings.findChildViewById(rootView, id);
      if (radioDescending == null) {
        break missingId;
      }

      id = R.id.radio_Name_Asc;
      RadioButton radioNameAsc = ViewBindings.findChildViewById(rootView, id);
      if (radioNameAsc == null) {
        break missingId;
      }

      id = R.id.radio_Name_Des;
      RadioButton radioNameDes = ViewBindings.findChildViewById(rootView, id);
      if (radioNameDes == null) {
        break missingId;
      }

      id = R.id.radio_Size_Asc;
      RadioButton radioSizeAsc = ViewBindings.findChildViewById(rootView, id);
      if (radioSizeAsc == null) {
        break missingId;
      }

      id = R.id.radio_Size_Des;
      RadioButton radioSizeDes = ViewBindings.findChildViewById(rootView, id);
      if (radioSizeDes == null) {
        break missingId;
      }

      id = R.id.radio_Time_Asc;
      RadioButton radioTimeAsc = ViewBindings.findChildViewById(rootView, id);
      if (radioTimeAsc == null) {
        break missingId;
      }

      id = R.id.radio_Time_Dec;
      RadioButton radioTimeDec = ViewBindings.findChildViewById(rootView, id);
      if (radioTimeDec == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast to LinearLayout throws
      // ClassCastException if the layout root is some other type.
      return new DialogSortBinding((LinearLayout) rootView, btnCancel, btnDone, groupOrder,
          radioAscending, radioButtonGroup, radioDescending, radioNameAsc, radioNameDes,
          radioSizeAsc, radioSizeDes, radioTimeAsc, radioTimeDec);
    }
    // Only break statements reach here, so id is the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
