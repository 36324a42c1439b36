/*
 * Binds the achievements_selector_item_folder layout, a ConstraintLayout root with two text views,
 * to typed fields. The inflate overloads inflate that layout and pass its root to bind. Bind looks
 * up the name view and then the arrow view by ID and builds the binding only when both exist.
 * Otherwise it throws a NullPointerException naming the first ID not found.
 */
package ru.gardetra.sbis.achievements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.achievements.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public final class AchievementsSelectorItemFolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SbisTextView achievementsSelectorItemFolderName;

  /**
   * Typed as SbisTextView like the name field, so the view found under this ID must be a text view
   * or the cast in bind fails.
   */
  @NonNull
  public final SbisTextView achievementsSelectorListArrow;

  private AchievementsSelectorItemFolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull SbisTextView achievementsSelectorItemFolderName,
      @NonNull SbisTextView achievementsSelectorListArrow) {
    this.rootView = rootView;
    this.achievementsSelectorItemFolderName = achievementsSelectorItemFolderName;
    this.achievementsSelectorListArrow = achievementsSelectorListArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AchievementsSelectorItemFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AchievementsSelectorItemFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens separately below, so bind still
    // receives the ConstraintLayout root rather than parent.
    View root = inflater.inflate(R.layout.achievements_selector_item_folder, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AchievementsSelectorItemFolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The name is looked up before the arrow, so if both are absent the error names the folder
      // name ID.
      id = R.id.achievements_selector_item_folder_name;
      SbisTextView achievementsSelectorItemFolderName = ViewBindings.findChildViewById(rootView, id);
      if (achievementsSelectorItemFolderName == null) {
        break missingId;
      }

      id = R.id.achievements_selector_list_arrow;
      SbisTextView achievementsSelectorListArrow = ViewBindings.findChildViewById(rootView, id);
      if (achievementsSelectorListArrow == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a ConstraintLayout.
      return new AchievementsSelectorItemFolderBinding((ConstraintLayout) rootView,
          achievementsSelectorItemFolderName, achievementsSelectorListArrow);
    }
    // id holds the ID of whichever lookup failed, resolved here to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
