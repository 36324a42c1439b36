/*
 * Gives typed access to the credentials form: login, password and repeat-password inputs, two
 * hints, a spacer and a continue button, all inside a ScrollView root. inflate inflates the layout
 * and passes its root to bind. bind resolves each child by id in a fixed order and fails fast on
 * the first absent view.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.view.input.password.PasswordInputView;
import ru.gardetra.sbis.design.view.input.text.TextInputView;
import ru.gardetra.sbis.login.R;

/**
 * A successful bind fills all seven child fields and the root.
 */
public final class AuthCredentialsFieldsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SbisTextView authBottomHint;

  @NonNull
  public final SbisButton authContinue;

  @NonNull
  public final Space authCredsSpace;

  @NonNull
  public final TextInputView authRegInputLogin;

  @NonNull
  public final PasswordInputView authRegInputPassword;

  @NonNull
  public final PasswordInputView authRegInputRepeatPassword;

  @NonNull
  public final SbisTextView authTopHint;

  private AuthCredentialsFieldsBinding(@NonNull ScrollView rootView,
      @NonNull SbisTextView authBottomHint, @NonNull SbisButton authContinue,
      @NonNull Space authCredsSpace, @NonNull TextInputView authRegInputLogin,
      @NonNull PasswordInputView authRegInputPassword,
      @NonNull PasswordInputView authRegInputRepeatPassword, @NonNull SbisTextView authTopHint) {
    this.rootView = rootView;
    this.authBottomHint = authBottomHint;
    this.authContinue = authContinue;
    this.authCredsSpace = authCredsSpace;
    this.authRegInputLogin = authRegInputLogin;
    this.authRegInputPassword = authRegInputPassword;
    this.authRegInputRepeatPassword = authRegInputRepeatPassword;
    this.authTopHint = authTopHint;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthCredentialsFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to resolve the root's layout_ attributes
    // against, so they are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthCredentialsFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps the parent's layout params while letting
    // attachToParent decide whether the view is added. A true flag with a null parent is not
    // supported.
    View root = inflater.inflate(R.layout.auth_credentials_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthCredentialsFieldsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.auth_bottom_hint;
      SbisTextView authBottomHint = ViewBindings.findChildViewById(rootView, id);
      if (authBottomHint == null) {
        break missingId;
      }

      id = R.id.auth_continue;
      SbisButton authContinue = ViewBindings.findChildViewById(rootView, id);
      if (authContinue == null) {
        break missingId;
      }

      id = R.id.auth_creds_space;
      Space authCredsSpace = ViewBindings.findChildViewById(rootView, id);
      if (authCredsSpace == null) {
        break missingId;
      }

      id = R.id.auth_reg_input_login;
      TextInputView authRegInputLogin = ViewBindings.findChildViewById(rootView, id);
      if (authRegInputLogin == null) {
        break missingId;
      }

      id = R.id.auth_reg_input_password;
      PasswordInputView authRegInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (authRegInputPassword == null) {
        break missingId;
      }

      // The repeat-password field is looked up like the others, so a layout without it fails here
      // even if every earlier view was found.
      id = R.id.auth_reg_input_repeat_password;
      PasswordInputView authRegInputRepeatPassword = ViewBindings.findChildViewById(rootView, id);
      if (authRegInputRepeatPassword == null) {
        break missingId;
      }

      id = R.id.auth_top_hint;
      SbisTextView authTopHint = ViewBindings.findChildViewById(rootView, id);
      if (authTopHint == null) {
        break missingId;
      }

      // The cast succeeds only when the layout root is a ScrollView; any other root type fails
      // with a ClassCastException.
      return new AuthCredentialsFieldsBinding((ScrollView) rootView, authBottomHint, authContinue,
          authCredsSpace, authRegInputLogin, authRegInputPassword, authRegInputRepeatPassword,
          authTopHint);
    }
    // getResourceName gives a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not as a null return, so callers never
    // get a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
