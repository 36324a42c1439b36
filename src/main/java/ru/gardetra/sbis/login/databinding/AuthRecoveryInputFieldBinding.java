/*
 * Binds the recovery form layout to typed fields: the login input, two password inputs, a hint
 * text and a button. inflate builds auth_recovery_input_field and passes the root to bind, which
 * looks up the five children in a fixed order and stops at the first missing one. The binding
 * keeps them together with the LinearLayout root.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.view.input.password.PasswordInputView;
import ru.gardetra.sbis.design.view.input.text.TextInputView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.login.R;

/**
 * View binding for R.layout.auth_recovery_input_field.
 */
public final class AuthRecoveryInputFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputView authRecoveryInputLogin;

  /**
   * The two password fields share the PasswordInputView type and are told apart only by the ids
   * auth_recovery_input_password and auth_recovery_input_repeat.
   */
  @NonNull
  public final PasswordInputView authRecoveryInputPassword;

  @NonNull
  public final PasswordInputView authRecoveryInputRepeat;

  @NonNull
  public final TextView authRecoveryHint;

  @NonNull
  public final SbisButton authRecoveryButton;

  private AuthRecoveryInputFieldBinding(@NonNull LinearLayout rootView, @NonNull TextInputView authRecoveryInputLogin, @NonNull PasswordInputView authRecoveryInputPassword, @NonNull PasswordInputView authRecoveryInputRepeat, @NonNull TextView authRecoveryHint, @NonNull SbisButton authRecoveryButton) {
    this.rootView = rootView;
    this.authRecoveryInputLogin = authRecoveryInputLogin;
    this.authRecoveryInputPassword = authRecoveryInputPassword;
    this.authRecoveryInputRepeat = authRecoveryInputRepeat;
    this.authRecoveryHint = authRecoveryHint;
    this.authRecoveryButton = authRecoveryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthRecoveryInputFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthRecoveryInputFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false at this call; attaching happens below only on request and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.auth_recovery_input_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthRecoveryInputFieldBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order login, password, repeat, hint, button, and id is updated before
    // each one. If both the hint and the button are absent, the exception names the hint, the
    // first one missed.
    missingId: {
      id = R.id.auth_recovery_input_login;
      TextInputView authRecoveryInputLogin = ViewBindings.findChildViewById(rootView, id);
      if (authRecoveryInputLogin == null) {
        break missingId;
      }

      id = R.id.auth_recovery_input_password;
      PasswordInputView authRecoveryInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (authRecoveryInputPassword == null) {
        break missingId;
      }

      id = R.id.auth_recovery_input_repeat;
      PasswordInputView authRecoveryInputRepeat = ViewBindings.findChildViewById(rootView, id);
      if (authRecoveryInputRepeat == null) {
        break missingId;
      }

      id = R.id.auth_recovery_hint;
      TextView authRecoveryHint = ViewBindings.findChildViewById(rootView, id);
      if (authRecoveryHint == null) {
        break missingId;
      }

      id = R.id.auth_recovery_button;
      SbisButton authRecoveryButton = ViewBindings.findChildViewById(rootView, id);
      if (authRecoveryButton == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout's root is another
      // ViewGroup.
      return new AuthRecoveryInputFieldBinding((LinearLayout) rootView, authRecoveryInputLogin, authRecoveryInputPassword, authRecoveryInputRepeat, authRecoveryHint, authRecoveryButton);
    }
    // getResourceName converts the failed id into a readable resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
