/*
 * Wraps the contractor info fragment layout in a ViewBinding. The layout is a CoordinatorLayout
 * holding a top navigation view and a FrameLayout container. inflate builds the tree and passes it
 * to bind, which looks up both children by id and throws at once if either is absent.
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

public final class ContractorCardFragmentContractorInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SbisTopNavigationView contractorCardToolbar;

  @NonNull
  public final FrameLayout contractorCardWebViewContainer;

  private ContractorCardFragmentContractorInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SbisTopNavigationView contractorCardToolbar,
      @NonNull FrameLayout contractorCardWebViewContainer) {
    this.rootView = rootView;
    this.contractorCardToolbar = contractorCardToolbar;
    this.contractorCardWebViewContainer = contractorCardWebViewContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractorCardFragmentContractorInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractorCardFragmentContractorInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added by hand so that root stays the layout's own view. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.contractor_card_fragment_contractor_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractorCardFragmentContractorInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out with id still holding that view's id, so the error names the
    // first missing view. The toolbar is checked first.
    missingId: {
      id = R.id.contractor_card_toolbar;
      SbisTopNavigationView contractorCardToolbar = ViewBindings.findChildViewById(rootView, id);
      if (contractorCardToolbar == null) {
        break missingId;
      }

      id = R.id.contractor_card_web_view_container;
      FrameLayout contractorCardWebViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (contractorCardWebViewContainer == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a CoordinatorLayout.
      return new ContractorCardFragmentContractorInfoBinding((CoordinatorLayout) rootView,
          contractorCardToolbar, contractorCardWebViewContainer);
    }
    // getResourceName gives the full resource name, for example one ending in
    // id/contractor_card_toolbar, and throws if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
