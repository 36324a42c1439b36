/*
 * Wraps the contractor card host layout, whose single view is a FragmentContainerView, in a
 * ViewBinding. That root is exposed twice, as getRoot() and as contractorCardContainer.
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

public final class ContractorCardHostFragmentBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView contractorCardContainer;

  private ContractorCardHostFragmentBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView contractorCardContainer) {
    this.rootView = rootView;
    this.contractorCardContainer = contractorCardContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractorCardHostFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractorCardHostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the view afterwards makes root the layout's own view rather
    // than the parent. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.contractor_card_host_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractorCardHostFragmentBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the casts and yield a binding whose fields are
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup: the root must be the container itself, otherwise the cast throws
    // ClassCastException.
    FragmentContainerView contractorCardContainer = (FragmentContainerView) rootView;

    return new ContractorCardHostFragmentBinding((FragmentContainerView) rootView,
        contractorCardContainer);
  }
}
