/*
 * Wraps the auth_registration_billing_inn_selection layout, whose root view is itself a
 * ValueSelectionInputView, so the binding holds just that one view. Both inflate overloads end in
 * bind, and bind can also be called on a view that already exists.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.design.view.input.selection.ValueSelectionInputView;
import ru.gardetra.sbis.login.R;

/**
 * A view binding class for the layout file R.layout.auth_registration_billing_inn_selection.<br>
 * Generated from:<br>
 * res/layout/auth_registration_billing_inn_selection.xml
 */
public final class AuthRegistrationBillingInnSelectionBinding implements ViewBinding {
  @NonNull private final ValueSelectionInputView rootView;

  private AuthRegistrationBillingInnSelectionBinding(@NonNull ValueSelectionInputView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ValueSelectionInputView getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthRegistrationBillingInnSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthRegistrationBillingInnSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only for layout parameters; attaching is done
    // below, so root is the layout's own top view and not the parent.
    View root = inflater.inflate(R.layout.auth_registration_billing_inn_selection, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthRegistrationBillingInnSelectionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails this cast with a ClassCastException.
    return new AuthRegistrationBillingInnSelectionBinding((ValueSelectionInputView) rootView);
  }
}
