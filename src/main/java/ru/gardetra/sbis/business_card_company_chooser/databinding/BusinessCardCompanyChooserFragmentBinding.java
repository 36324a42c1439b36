/*
 * Wraps the chooser layout, whose root view is itself the RecyclerView list, so the root and
 * businessCardCompanyChooserList always refer to the same object. Callers either inflate the
 * layout, optionally attaching it to a parent, or pass an already inflated root to bind, and both
 * paths end in bind.
 */
package ru.gardetra.sbis.business_card_company_chooser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.business_card_company_chooser.R;

public final class BusinessCardCompanyChooserFragmentBinding implements ViewBinding {
  @NonNull
  private final androidx.recyclerview.widget.RecyclerView rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView businessCardCompanyChooserList;

  private BusinessCardCompanyChooserFragmentBinding(
      @NonNull androidx.recyclerview.widget.RecyclerView rootView,
      @NonNull androidx.recyclerview.widget.RecyclerView businessCardCompanyChooserList) {
    this.rootView = rootView;
    this.businessCardCompanyChooserList = businessCardCompanyChooserList;
  }

  @Override
  @NonNull
  public androidx.recyclerview.widget.RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessCardCompanyChooserFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessCardCompanyChooserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Attachment is done by addView below, so the inflated root
    // itself reaches bind rather than the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.business_card_company_chooser_fragment, parent, false);
    // Passing attachToParent as true needs a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessCardCompanyChooserFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a RecyclerView.
    androidx.recyclerview.widget.RecyclerView businessCardCompanyChooserList = (androidx.recyclerview.widget.RecyclerView) rootView;

    return new BusinessCardCompanyChooserFragmentBinding((androidx.recyclerview.widget.RecyclerView) rootView, businessCardCompanyChooserList);
  }
}
