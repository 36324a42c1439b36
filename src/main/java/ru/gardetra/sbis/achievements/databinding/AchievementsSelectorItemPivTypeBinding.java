/*
 * Inflates the selector item layout named by its piv_type suffix and holds its name text view and
 * list icon, under a ConstraintLayout root. Both inflate overloads delegate to bind, which finds
 * the name first and then the icon. If either is missing, bind throws a NullPointerException
 * naming the ID that failed.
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

import com.facebook.drawee.view.SimpleDraweeView;

import ru.gardetra.sbis.achievements.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * This class contains static utility methods to inflate XML views
 * using LayoutInflaters and bind them with Java code.
 */
public final class AchievementsSelectorItemPivTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SbisTextView achievementsSelectorItemName;

  @NonNull
  public final SimpleDraweeView achievementsSelectorListIcon;

  private AchievementsSelectorItemPivTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SbisTextView achievementsSelectorItemName,
      @NonNull SimpleDraweeView achievementsSelectorListIcon) {
    this.rootView = rootView;
    this.achievementsSelectorItemName = achievementsSelectorItemName;
    this.achievementsSelectorListIcon = achievementsSelectorListIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AchievementsSelectorItemPivTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached, with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AchievementsSelectorItemPivTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after an unattached inflate means bind gets the layout root, not the
    // parent. A null parent together with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.achievements_selector_item_piv_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AchievementsSelectorItemPivTypeBinding bind(@NonNull View rootView) {
    // Records the ID currently being looked up, so the error path reports the specific view that
    // is missing.
    int id;
    missingId: {
      id = R.id.achievements_selector_item_name;
      SbisTextView achievementsSelectorItemName = ViewBindings.findChildViewById(rootView, id);
      if (achievementsSelectorItemName == null) {
        break missingId;
      }

      // The icon is checked only after the name is found, so if both are absent the message names
      // the name view's ID.
      id = R.id.achievements_selector_list_icon;
      SimpleDraweeView achievementsSelectorListIcon = ViewBindings.findChildViewById(rootView, id);
      if (achievementsSelectorListIcon == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root throws ClassCastException.
      return new AchievementsSelectorItemPivTypeBinding((ConstraintLayout) rootView,
          achievementsSelectorItemName, achievementsSelectorListIcon);
    }
    // Converts the failing ID to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
