/*
 * Binds the auth_recovery_start_field layout to a holder exposing a TextInputView and an
 * SbisButton under a LinearLayout root. The inflate overloads inflate the layout, optionally add
 * it to a parent and pass the root to bind. bind checks the input field first and the continue
 * button second. It returns a holder only when both are present, otherwise it throws naming the
 * first missing id.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.view.input.text.TextInputView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.login.R;

/**
 * View binding for R.layout.auth_recovery_start_field.
 */
public final class AuthRecoveryStartFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputView authRecoveryDataField;

  @NonNull
  public final SbisButton authRecoveryContinueButton;

  /**
   * Private constructor fed by bind alone, so both child fields are non-null for any instance.
   */
  private AuthRecoveryStartFieldBinding(@NonNull LinearLayout rootView, @NonNull TextInputView authRecoveryDataField, @NonNull SbisButton authRecoveryContinueButton) {
    this.rootView = rootView;
    this.authRecoveryDataField = authRecoveryDataField;
    this.authRecoveryContinueButton = authRecoveryContinueButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthRecoveryStartFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthRecoveryStartFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated detached, so parent contributes only layout parameters. A true
    // attachToParent then calls addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.auth_recovery_start_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthRecoveryStartFieldBinding bind(@NonNull View rootView) {
    // Receives each id before its lookup, so the throw after the block reports whichever view was
    // not found.
    int id;
    missingId: {
      id = R.id.auth_recovery_data_field;
      TextInputView authRecoveryDataField = ViewBindings.findChildViewById(rootView, id);
      if (authRecoveryDataField == null) {
        break missingId;
      }

      id = R.id.auth_recovery_continue_button;
      SbisButton authRecoveryContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (authRecoveryContinueButton == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The root must be a LinearLayout for this cast to
      // hold.
      return new AuthRecoveryStartFieldBinding((LinearLayout) rootView, authRecoveryDataField, authRecoveryContinueButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
