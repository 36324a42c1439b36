/*
 * Gives callers the incentives value cell: a ConstraintLayout root with a value text, a comment
 * text, a Fresco icon and a title text. inflate inflates the layout without attaching it, adds the
 * root to parent if asked, and then calls bind. bind looks up the four views in the order value,
 * comment, icon, title. The first one absent stops the search and is reported by its resource name
 * in a NullPointerException; otherwise the four views and the cast root go to the private
 * constructor.
 */
package ru.gardetra.sbis.motivation_screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.motivation_screens.R;

/**
 * Binds R.layout.motivation_incentives_cell_value: its root and the views that the code reaches by id.
 */
public final class MotivationIncentivesCellValueBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationIncentivesCellValue;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationIncentivesCellValueComment;

  /**
   * SimpleDraweeView, the Fresco image view; this class sets no image on it.
   */
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView motivationIncentivesCellValueIcon;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationIncentivesCellValueTitle;

  /**
   * Only bind calls this, and only after every lookup has returned a view.
   */
  private MotivationIncentivesCellValueBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationIncentivesCellValue, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationIncentivesCellValueComment, @NonNull com.facebook.drawee.view.SimpleDraweeView motivationIncentivesCellValueIcon, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationIncentivesCellValueTitle) {
    this.rootView = rootView;
    this.motivationIncentivesCellValue = motivationIncentivesCellValue;
    this.motivationIncentivesCellValueComment = motivationIncentivesCellValueComment;
    this.motivationIncentivesCellValueIcon = motivationIncentivesCellValueIcon;
    this.motivationIncentivesCellValueTitle = motivationIncentivesCellValueTitle;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotivationIncentivesCellValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotivationIncentivesCellValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching keeps root equal to the cell view rather than parent, and still
    // gives it parent's layout parameters. addView then needs parent to be non-null.
    View root = inflater.inflate(R.layout.motivation_incentives_cell_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotivationIncentivesCellValueBinding bind(@NonNull View rootView) {
    // Declared before the block so that the failure path can read which id was tried last.
    int id;
    missingId: {
      // The order matters only for the error. With the comment and the title both absent, the
      // comment id is checked first and is the one reported.
      id = R.id.motivation_incentives_cell_value;
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationIncentivesCellValue = ViewBindings.findChildViewById(rootView, id);
      if (motivationIncentivesCellValue == null) {
        break missingId;
      }

      id = R.id.motivation_incentives_cell_value_comment;
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationIncentivesCellValueComment = ViewBindings.findChildViewById(rootView, id);
      if (motivationIncentivesCellValueComment == null) {
        break missingId;
      }

      id = R.id.motivation_incentives_cell_value_icon;
      com.facebook.drawee.view.SimpleDraweeView motivationIncentivesCellValueIcon = ViewBindings.findChildViewById(rootView, id);
      if (motivationIncentivesCellValueIcon == null) {
        break missingId;
      }

      id = R.id.motivation_incentives_cell_value_title;
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationIncentivesCellValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (motivationIncentivesCellValueTitle == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout's root is not a ConstraintLayout.
      return new MotivationIncentivesCellValueBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, motivationIncentivesCellValue, motivationIncentivesCellValueComment, motivationIncentivesCellValueIcon, motivationIncentivesCellValueTitle);
    }
    // getResourceName throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
