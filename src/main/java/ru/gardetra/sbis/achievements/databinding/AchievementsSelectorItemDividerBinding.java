/*
 * Wraps the achievements_selector_item_divider layout, a FrameLayout root holding one divider
 * view. The inflate overloads inflate the layout and pass its root to bind. Bind finds the divider
 * by ID and stores the root as both rootView and the container field. If the divider is absent it
 * throws a NullPointerException naming the ID.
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

public final class AchievementsSelectorItemDividerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View achievementsSelectorItemDivider;

  /**
   * Same object as rootView: the root itself carries the container ID, so bind assigns it by a
   * cast instead of a lookup.
   */
  @NonNull
  public final FrameLayout achievementsSelectorItemDividerContainer;

  private AchievementsSelectorItemDividerBinding(@NonNull FrameLayout rootView,
      @NonNull View achievementsSelectorItemDivider,
      @NonNull FrameLayout achievementsSelectorItemDividerContainer) {
    this.rootView = rootView;
    this.achievementsSelectorItemDivider = achievementsSelectorItemDivider;
    this.achievementsSelectorItemDividerContainer = achievementsSelectorItemDividerContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AchievementsSelectorItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AchievementsSelectorItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps root as the FrameLayout that bind then casts. With
    // a true flag, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.achievements_selector_item_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AchievementsSelectorItemDividerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.achievements_selector_item_divider;
      View achievementsSelectorItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (achievementsSelectorItemDivider == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a FrameLayout.
      FrameLayout achievementsSelectorItemDividerContainer = (FrameLayout) rootView;

      return new AchievementsSelectorItemDividerBinding((FrameLayout) rootView,
          achievementsSelectorItemDivider, achievementsSelectorItemDividerContainer);
    }
    // Only one lookup exists, so id here is always the divider ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
