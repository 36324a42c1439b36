/*
 * Holds the views of layout motivation_payouts_fragment: a root LinearLayout, a list component and
 * a top navigation view. inflate creates the tree and bind resolves the two ids. The list id is
 * checked before the toolbar id, and bind throws NullPointerException at the first one absent.
 */
package ru.gardetra.sbis.motivation_screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.motivation_screens.R;

/**
 * Binds R.layout.motivation_payouts_fragment: its root and the views that the code reaches by id.
 */
public final class MotivationPayoutsFragmentBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final ru.gardetra.sbis.crud3.ListComponentView motivationFragmentPaymentsList;

  @NonNull
  public final ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView motivationFragmentPaymentsToolbar;

  /**
   * Private, so instances exist only after bind has found both child views.
   */
  private MotivationPayoutsFragmentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull ru.gardetra.sbis.crud3.ListComponentView motivationFragmentPaymentsList, @NonNull ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView motivationFragmentPaymentsToolbar) {
    this.rootView = rootView;
    this.motivationFragmentPaymentsList = motivationFragmentPaymentsList;
    this.motivationFragmentPaymentsToolbar = motivationFragmentPaymentsToolbar;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotivationPayoutsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotivationPayoutsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's own root, which bind needs.
    // Attaching to the parent, if requested, happens on the next step.
    View root = inflater.inflate(R.layout.motivation_payouts_fragment, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotivationPayoutsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block leaves id set to the lookup that failed. If both views are
    // absent, only the list id is reported, since it is checked first.
    missingId: {
      id = R.id.motivation_fragment_payments_list;
      ru.gardetra.sbis.crud3.ListComponentView motivationFragmentPaymentsList = ViewBindings.findChildViewById(rootView, id);
      if (motivationFragmentPaymentsList == null) {
        break missingId;
      }

      id = R.id.motivation_fragment_payments_toolbar;
      ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView motivationFragmentPaymentsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (motivationFragmentPaymentsToolbar == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new MotivationPayoutsFragmentBinding((android.widget.LinearLayout) rootView, motivationFragmentPaymentsList, motivationFragmentPaymentsToolbar);
    }
    // The resource name, not the raw integer, goes into the message so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
