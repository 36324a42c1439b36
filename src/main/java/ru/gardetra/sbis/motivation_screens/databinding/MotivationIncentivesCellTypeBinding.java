/*
 * Gives callers the incentives type cell: a FrameLayout root with one SbisTextView title. inflate
 * inflates the layout without attaching it, adds the root to parent on request and passes it to
 * bind. bind finds the title among the root's descendants and builds the binding, or throws a
 * NullPointerException naming the id if the title is missing.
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
 * Binds R.layout.motivation_incentives_cell_type: its root and the views that the code reaches by id.
 */
public final class MotivationIncentivesCellTypeBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationIncentivesTypeTitle;

  /**
   * The constructor is private, so bind is the only way to get an instance, and both fields are
   * therefore non-null.
   */
  private MotivationIncentivesCellTypeBinding(@NonNull android.widget.FrameLayout rootView, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationIncentivesTypeTitle) {
    this.rootView = rootView;
    this.motivationIncentivesTypeTitle = motivationIncentivesTypeTitle;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotivationIncentivesCellTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotivationIncentivesCellTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the returned view is the cell root and not parent. If
    // attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.motivation_incentives_cell_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotivationIncentivesCellTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.motivation_incentives_type_title;
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationIncentivesTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (motivationIncentivesTypeTitle == null) {
        break missingId;
      }

      return new MotivationIncentivesCellTypeBinding((android.widget.FrameLayout) rootView, motivationIncentivesTypeTitle);
    }
    // Reached only through the break, with id still set to the title id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
