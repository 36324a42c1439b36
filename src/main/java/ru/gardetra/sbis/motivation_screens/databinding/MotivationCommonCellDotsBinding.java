/*
 * Gives callers the dots cell's FrameLayout root and its one TextView, found by id. inflate always
 * inflates without attaching, adds the root to parent only when asked, and then hands it to bind.
 * bind looks up the text view and either builds the binding or throws, naming the missing id.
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
 * Binds R.layout.motivation_common_cell_dots: its root and the views that the code reaches by id.
 */
public final class MotivationCommonCellDotsBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.TextView motivationCommonCellDots;

  private MotivationCommonCellDotsBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.TextView motivationCommonCellDots) {
    this.rootView = rootView;
    this.motivationCommonCellDots = motivationCommonCellDots;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotivationCommonCellDotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotivationCommonCellDotsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use parent's layout parameters
    // without adding the view, so the returned root is always the inflated layout and not parent.
    // When attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.motivation_common_cell_dots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotivationCommonCellDotsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.motivation_common_cell_dots;
      android.widget.TextView motivationCommonCellDots = ViewBindings.findChildViewById(rootView, id);
      if (motivationCommonCellDots == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new MotivationCommonCellDotsBinding((android.widget.FrameLayout) rootView, motivationCommonCellDots);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
