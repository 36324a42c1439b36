/*
 * Wraps the auth_registration_billing_inn_text layout, whose single root is a TextInputView
 * exposed through getRoot. The one-argument inflate delegates with no parent, the three-argument
 * inflate optionally attaches the root, and both pass the root to bind, which checks for null and
 * casts.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.design.view.input.text.TextInputView;
import ru.gardetra.sbis.login.R;

/**
 * A view binding class for the layout file R.layout.auth_registration_billing_inn_text.<br>
 * Generated from:<br>
 * res/layout/auth_registration_billing_inn_text.xml
 */
public final class AuthRegistrationBillingInnTextBinding implements ViewBinding {
  @NonNull private final TextInputView rootView;

  private AuthRegistrationBillingInnTextBinding(@NonNull TextInputView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextInputView getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthRegistrationBillingInnTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthRegistrationBillingInnTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; parent only supplies layout parameters, and the
    // separate addView below does the attaching.
    View root = inflater.inflate(R.layout.auth_registration_billing_inn_text, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthRegistrationBillingInnTextBinding bind(@NonNull View rootView) {
    // Null input is rejected with an exception whose message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Succeeds only if the root really is a TextInputView; otherwise the cast throws
    // ClassCastException.
    return new AuthRegistrationBillingInnTextBinding((TextInputView) rootView);
  }
}
