/*
 * Binds the bottom-navigation main screen layout to typed fields. inflate() creates the view tree
 * from the layout, and bind() then looks up each child by ID. It fails on the first required child
 * that is absent and leaves optional ones null. The root must be a FrameLayout, and it is exposed
 * both through getRoot() and as rootContainer.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.base.app.ui.R;
import ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel;
import ru.gardetra.sbis.design.navigation.view.view.tabmenu.TabNavView;

public final class FragmentMainBottomNavBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TabNavView baseAppUiBottomNavigation;

  @NonNull
  public final ConstraintLayout baseAppUiMainConstraint;

  @NonNull
  public final FrameLayout baseAppUiMainContainer;

  /**
   * Nullable fields are looked up in bind() without a check, so they stay null when the inflated
   * layout has no view with that ID; test them before use.
   */
  @Nullable
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final SbisFloatingButtonPanel extraFabContainer;

  @Nullable
  public final CoordinatorLayout fabContainer;

  @NonNull
  public final FrameLayout rootContainer;

  @Nullable
  public final View toolbarPlaceholder;

  private FragmentMainBottomNavBinding(@NonNull FrameLayout rootView,
      @NonNull TabNavView baseAppUiBottomNavigation,
      @NonNull ConstraintLayout baseAppUiMainConstraint,
      @NonNull FrameLayout baseAppUiMainContainer, @Nullable CoordinatorLayout coordinatorLayout,
      @NonNull SbisFloatingButtonPanel extraFabContainer,
      @Nullable CoordinatorLayout fabContainer, @NonNull FrameLayout rootContainer,
      @Nullable View toolbarPlaceholder) {
    this.rootView = rootView;
    this.baseAppUiBottomNavigation = baseAppUiBottomNavigation;
    this.baseAppUiMainConstraint = baseAppUiMainConstraint;
    this.baseAppUiMainContainer = baseAppUiMainContainer;
    this.coordinatorLayout = coordinatorLayout;
    this.extraFabContainer = extraFabContainer;
    this.fabContainer = fabContainer;
    this.rootContainer = rootContainer;
    this.toolbarPlaceholder = toolbarPlaceholder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBottomNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so the parent can still supply layout
    // params. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_main_bottom_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBottomNavBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by break as soon as a required view is missing, and id still holds
    // that view's ID for the exception below. Only required lookups assign id, so optional views
    // never change the reported name.
    missingId: {
      id = R.id.base_app_ui_bottom_navigation;
      TabNavView baseAppUiBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (baseAppUiBottomNavigation == null) {
        break missingId;
      }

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

      // Optional view: there is no null check, so a missing coordinator layout gives a null field
      // instead of an exception.
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, R.id.coordinator_layout);

      id = R.id.extra_fab_container;
      SbisFloatingButtonPanel extraFabContainer = ViewBindings.findChildViewById(rootView, id);
      if (extraFabContainer == null) {
        break missingId;
      }

      CoordinatorLayout fabContainer = ViewBindings.findChildViewById(rootView, R.id.fab_container);

      // findChildViewById searches only descendants, so it cannot return the root; the root is
      // cast directly instead, and a root that is not a FrameLayout throws ClassCastException.
      FrameLayout rootContainer = (FrameLayout) rootView;

      View toolbarPlaceholder = ViewBindings.findChildViewById(rootView, R.id.toolbar_placeholder);

      return new FragmentMainBottomNavBinding((FrameLayout) rootView, baseAppUiBottomNavigation,
          baseAppUiMainConstraint, baseAppUiMainContainer, coordinatorLayout, extraFabContainer,
          fabContainer, rootContainer, toolbarPlaceholder);
    }
    // getResourceName turns the numeric ID into its resource name. For example, a layout missing
    // the bottom navigation reports its base_app_ui_bottom_navigation entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
