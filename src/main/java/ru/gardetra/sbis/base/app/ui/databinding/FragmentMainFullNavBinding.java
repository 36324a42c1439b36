/*
 * Binds the full-navigation main screen layout, whose root is a DrawerLayout, to typed fields.
 * inflate() builds the view tree, and bind() resolves each child by ID in field order. It throws
 * for the first missing required view and leaves the optional toolbar placeholder and coordinator
 * layouts null when they are absent. The root is exposed twice, as getRoot() and as
 * baseAppUiDrawerLayout, because the drawer is the root view itself.
 */
package ru.gardetra.sbis.base.app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.base.app.ui.R;
import ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel;
import ru.gardetra.sbis.design.navigation.view.view.NavView;
import ru.gardetra.sbis.design.navigation.view.view.tabmenu.TabNavView;

public final class FragmentMainFullNavBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TabNavView baseAppUiBottomNavigation;

  @NonNull
  public final DrawerLayout baseAppUiDrawerLayout;

  @NonNull
  public final ConstraintLayout baseAppUiMainConstraint;

  @NonNull
  public final FrameLayout baseAppUiMainContainer;

  @NonNull
  public final NavView baseAppUiNavigationMenu;

  /**
   * Null when the inflated layout lacks this ID, since bind() does not require it.
   */
  @Nullable
  public final View baseAppUiToolbarPlaceholder;

  @NonNull
  public final FragmentContainerView bottomContainer;

  @Nullable
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final SbisFloatingButtonPanel extraFabContainer;

  @Nullable
  public final CoordinatorLayout fabContainer;

  private FragmentMainFullNavBinding(@NonNull DrawerLayout rootView,
      @NonNull TabNavView baseAppUiBottomNavigation,
      @NonNull DrawerLayout baseAppUiDrawerLayout,
      @NonNull ConstraintLayout baseAppUiMainConstraint,
      @NonNull FrameLayout baseAppUiMainContainer, @NonNull NavView baseAppUiNavigationMenu,
      @Nullable View baseAppUiToolbarPlaceholder, @NonNull FragmentContainerView bottomContainer,
      @Nullable CoordinatorLayout coordinatorLayout, @NonNull SbisFloatingButtonPanel extraFabContainer,
      @Nullable CoordinatorLayout fabContainer) {
    this.rootView = rootView;
    this.baseAppUiBottomNavigation = baseAppUiBottomNavigation;
    this.baseAppUiDrawerLayout = baseAppUiDrawerLayout;
    this.baseAppUiMainConstraint = baseAppUiMainConstraint;
    this.baseAppUiMainContainer = baseAppUiMainContainer;
    this.baseAppUiNavigationMenu = baseAppUiNavigationMenu;
    this.baseAppUiToolbarPlaceholder = baseAppUiToolbarPlaceholder;
    this.bottomContainer = bottomContainer;
    this.coordinatorLayout = coordinatorLayout;
    this.extraFabContainer = extraFabContainer;
    this.fabContainer = fabContainer;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainFullNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainFullNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand only when requested, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_full_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainFullNavBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup first stores its ID in id, and a null result breaks out of this block
    // so the code after it names exactly that view. For example, a layout without the navigation
    // menu reports base_app_ui_navigation_menu even though the earlier views were found.
    missingId: {
      id = R.id.base_app_ui_bottom_navigation;
      TabNavView baseAppUiBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (baseAppUiBottomNavigation == null) {
        break missingId;
      }

      // findChildViewById only searches descendants, so the drawer, being the root, is taken by
      // casting rootView. A root that is not a DrawerLayout throws ClassCastException before any
      // later lookup.
      DrawerLayout baseAppUiDrawerLayout = (DrawerLayout) rootView;

      id = R.id.base_app_ui_main_constraint;
      ConstraintLayout baseAppUiMainConstraint = ViewBindings.findChildViewById(rootView, id);
      if (baseAppUiMainConstraint == null) {
        break missingId;
      }

      id = R.id.base_app_ui_main_container;
      FrameLayout baseAppUiMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (baseAppUiMainContainer == null) {
        break missingId;
      }

      id = R.id.base_app_ui_navigation_menu;
      NavView baseAppUiNavigationMenu = ViewBindings.findChildViewById(rootView, id);
      if (baseAppUiNavigationMenu == null) {
        break missingId;
      }

      // This optional lookup passes its ID directly and skips the null check, leaving id pointing
      // at the last required view.
      View baseAppUiToolbarPlaceholder = ViewBindings.findChildViewById(rootView, R.id.base_app_ui_toolbar_placeholder);

      id = R.id.bottom_container;
      // The bottom FragmentContainerView is required, so any layout bound here must include it.
      FragmentContainerView bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, R.id.coordinator_layout);

      id = R.id.extra_fab_container;
      SbisFloatingButtonPanel extraFabContainer = ViewBindings.findChildViewById(rootView, id);
      if (extraFabContainer == null) {
        break missingId;
      }

      CoordinatorLayout fabContainer = ViewBindings.findChildViewById(rootView, R.id.fab_container);

      // rootView is cast again for the root field, so the result is the same object as
      // baseAppUiDrawerLayout.
      return new FragmentMainFullNavBinding((DrawerLayout) rootView, baseAppUiBottomNavigation,
          baseAppUiDrawerLayout, baseAppUiMainConstraint, baseAppUiMainContainer,
          baseAppUiNavigationMenu, baseAppUiToolbarPlaceholder, bottomContainer, coordinatorLayout,
          extraFabContainer, fabContainer);
    }
    // Reached only through a break above, so id always holds the ID of a required view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
