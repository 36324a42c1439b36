/*
 * Wraps the collapsing variant of the contractor info layout in a ViewBinding. Unlike the plain
 * variant, the root CoordinatorLayout is also exposed as contractorCardCoordinator. The navigation
 * view is looked up under contractor_card_top_navigation rather than contractor_card_toolbar.
 * inflate feeds bind, which resolves the two children by id and throws naming the first one that
 * is missing.
 */
package ru.gardetra.sbis.contractors_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.contractors_card.R;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;

public final class ContractorCardFragmentContractorInfoCollapsingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout contractorCardCoordinator;

  @NonNull
  public final SbisTopNavigationView contractorCardTopNavigation;

  @NonNull
  public final FrameLayout contractorCardWebViewContainer;

  private ContractorCardFragmentContractorInfoCollapsingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout contractorCardCoordinator,
      @NonNull SbisTopNavigationView contractorCardTopNavigation,
      @NonNull FrameLayout contractorCardWebViewContainer) {
    this.rootView = rootView;
    this.contractorCardCoordinator = contractorCardCoordinator;
    this.contractorCardTopNavigation = contractorCardTopNavigation;
    this.contractorCardWebViewContainer = contractorCardWebViewContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractorCardFragmentContractorInfoCollapsingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractorCardFragmentContractorInfoCollapsingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand keeps root as the inflated layout's own view. A true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.contractor_card_fragment_contractor_info_collapsing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractorCardFragmentContractorInfoCollapsingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The coordinator is the root view itself, so it needs no lookup and cannot be missing. A
      // root of another type throws ClassCastException here, before any id check.
      CoordinatorLayout contractorCardCoordinator = (CoordinatorLayout) rootView;

      // Lookups run in order, and break leaves id at the one that failed. For example, a missing
      // web view container reports contractor_card_web_view_container even though the navigation
      // view was found.
      id = R.id.contractor_card_top_navigation;
      SbisTopNavigationView contractorCardTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (contractorCardTopNavigation == null) {
        break missingId;
      }

      id = R.id.contractor_card_web_view_container;
      FrameLayout contractorCardWebViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (contractorCardWebViewContainer == null) {
        break missingId;
      }

      return new ContractorCardFragmentContractorInfoCollapsingBinding((CoordinatorLayout) rootView,
          contractorCardCoordinator, contractorCardTopNavigation, contractorCardWebViewContainer);
    }
    // Reached only through break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
