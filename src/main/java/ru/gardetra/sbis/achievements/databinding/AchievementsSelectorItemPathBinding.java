/*
 * Inflates the path selector item layout, whose root is a FrameLayout, and holds its single
 * SbisTextView. Both inflate overloads delegate to bind, which throws a NullPointerException
 * naming the ID when that text view is absent.
 */
package ru.gardetra.sbis.achievements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.achievements.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * This class contains static utility methods to inflate XML views
 * using LayoutInflaters and bind them with Java code.
 */
public final class AchievementsSelectorItemPathBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SbisTextView achievementsSelectorPathView;

  private AchievementsSelectorItemPathBinding(@NonNull FrameLayout rootView,
      @NonNull SbisTextView achievementsSelectorPathView) {
    this.rootView = rootView;
    this.achievementsSelectorPathView = achievementsSelectorPathView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AchievementsSelectorItemPathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AchievementsSelectorItemPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps the returned root the inflated layout
    // itself. A null parent with attachToParent set to true fails in addView.
    View root = inflater.inflate(R.layout.achievements_selector_item_path, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AchievementsSelectorItemPathBinding bind(@NonNull View rootView) {
    // Only one view is looked up, so any error message can name only that one ID.
    int id;
    missingId: {
      id = R.id.achievements_selector_path_view;
      SbisTextView achievementsSelectorPathView = ViewBindings.findChildViewById(rootView, id);
      if (achievementsSelectorPathView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, matching the declared type of
      // getRoot.
      return new AchievementsSelectorItemPathBinding((FrameLayout) rootView,
          achievementsSelectorPathView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
