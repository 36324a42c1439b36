/*
 * Wraps the contractor license activity layout, whose root is itself a FragmentContainerView, in a
 * ViewBinding. inflate builds the view tree and hands it to bind, which casts the root and exposes
 * it both as getRoot() and as contractorCardLicenseFragment.
 */
package ru.gardetra.sbis.contractors_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.contractors_card.R;

public final class ContractorCardActivityContractorLicenseBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView contractorCardLicenseFragment;

  private ContractorCardActivityContractorLicenseBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView contractorCardLicenseFragment) {
    this.rootView = rootView;
    this.contractorCardLicenseFragment = contractorCardLicenseFragment;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractorCardActivityContractorLicenseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractorCardActivityContractorLicenseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the view by hand makes root the layout's own
    // view, since inflating with attach true would return the parent instead. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.contractor_card_activity_contractor_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractorCardActivityContractorLicenseBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup: the root view is the fragment container itself, so a root of any
    // other type fails here with ClassCastException.
    FragmentContainerView contractorCardLicenseFragment = (FragmentContainerView) rootView;

    return new ContractorCardActivityContractorLicenseBinding((FragmentContainerView) rootView,
        contractorCardLicenseFragment);
  }
}
