/*
 * Binds the auth_registration_phone_confirm_fields layout: a LinearLayout root with a message
 * text, a phone input and a continue button, all required. The phone confirm screen binding calls
 * bind on the view it finds under its container id. bind looks up the message, continue button and
 * phone input in that order and throws for the first one missing.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.view.input.mask.phone.PhoneInputView;
import ru.gardetra.sbis.login.R;

/**
 * A view binding class for the layout file R.layout.auth_registration_phone_confirm_fields.<br>
 * Generated from:<br>
 * res/layout/auth_registration_phone_confirm_fields.xml
 */
public final class AuthRegistrationPhoneConfirmFieldsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a LinearLayout, so callers get the concrete root type
   * without casting.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull
  public final SbisTextView authMessage;

  @NonNull
  public final SbisButton authRegContinue;

  @NonNull
  public final PhoneInputView authRegPhoneConfirm;

  private AuthRegistrationPhoneConfirmFieldsBinding(@NonNull LinearLayout rootView,
      @NonNull SbisTextView authMessage, @NonNull SbisButton authRegContinue,
      @NonNull PhoneInputView authRegPhoneConfirm) {
    this.rootView = rootView;
    this.authMessage = authMessage;
    this.authRegContinue = authRegContinue;
    this.authRegPhoneConfirm = authRegPhoneConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthRegistrationPhoneConfirmFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthRegistrationPhoneConfirmFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auth_registration_phone_confirm_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthRegistrationPhoneConfirmFieldsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.auth_message;
      SbisTextView authMessage = ViewBindings.findChildViewById(rootView, id);
      // A missing message stops the bind here, before the button and input are looked up, so the
      // error names only the first missing view.
      if (authMessage == null) {
        break missingId;
      }

      id = R.id.auth_reg_continue;
      SbisButton authRegContinue = ViewBindings.findChildViewById(rootView, id);
      if (authRegContinue == null) {
        break missingId;
      }

      id = R.id.auth_reg_phone_confirm;
      PhoneInputView authRegPhoneConfirm = ViewBindings.findChildViewById(rootView, id);
      if (authRegPhoneConfirm == null) {
        break missingId;
      }

      // All three children are non-null at this point; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new AuthRegistrationPhoneConfirmFieldsBinding((LinearLayout) rootView, authMessage,
          authRegContinue, authRegPhoneConfirm);
    }
    // id still holds the value set just before the failed lookup, so getResourceName resolves the
    // view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
