/*
 * Inflates the selector list screen layout and holds its list component, its top navigation
 * toolbar and its container, all under a CoordinatorLayout root. The container is not looked up by
 * ID: bind takes the root itself as the container. Only the list and the toolbar can be missing,
 * and bind reports whichever of them fails first by resource name in a NullPointerException.
 */
package ru.gardetra.sbis.achievements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.achievements.R;
import ru.gardetra.sbis.crud4.ListComponentView;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;

/**
 * This class contains static utility methods to inflate XML views
 * using LayoutInflaters and bind them with Java code.
 */
public final class AchievementsSelectorListFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ListComponentView achievementsSelectorList;

  @NonNull
  public final CoordinatorLayout achievementsSelectorListContainer;

  @NonNull
  public final SbisTopNavigationView achievementsSelectorListToolbar;

  private AchievementsSelectorListFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ListComponentView achievementsSelectorList,
      @NonNull CoordinatorLayout achievementsSelectorListContainer,
      @NonNull SbisTopNavigationView achievementsSelectorListToolbar) {
    this.rootView = rootView;
    this.achievementsSelectorList = achievementsSelectorList;
    this.achievementsSelectorListContainer = achievementsSelectorListContainer;
    this.achievementsSelectorListToolbar = achievementsSelectorListToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AchievementsSelectorListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AchievementsSelectorListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then adding by hand returns the layout root. attachToParent true
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.achievements_selector_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AchievementsSelectorListFragmentBinding bind(@NonNull View rootView) {
    // Keeps the last ID tried, which the error path turns into a name.
    int id;
    missingId: {
      id = R.id.achievements_selector_list;
      ListComponentView achievementsSelectorList = ViewBindings.findChildViewById(rootView, id);
      if (achievementsSelectorList == null) {
        break missingId;
      }

      // The container is the root view cast, so this field and getRoot return the same object.
      // Since it needs no lookup, it can never trigger the missing-ID error.
      CoordinatorLayout achievementsSelectorListContainer = (CoordinatorLayout) rootView;

      // id is reassigned before the toolbar lookup, so a missing toolbar is reported under its own
      // ID rather than the list's.
      id = R.id.achievements_selector_list_toolbar;
      SbisTopNavigationView achievementsSelectorListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (achievementsSelectorListToolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; both the container field and rootView rely on this
      // cast.
      return new AchievementsSelectorListFragmentBinding((CoordinatorLayout) rootView,
          achievementsSelectorList, achievementsSelectorListContainer, achievementsSelectorListToolbar);
    }
    // Reached only when the list or the toolbar lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
