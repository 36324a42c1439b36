/*
 * Binds the phone-confirmation layout to typed fields. It either inflates the layout or takes a
 * view that is already inflated, then finds five child views by id and keeps them as final fields
 * next to the root ConstraintLayout. Both inflate methods end in bind, so every instance comes
 * from bind. bind either finds all five views or throws before any object is built.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.view.input.mask.phone.PhoneInputView;
import ru.gardetra.sbis.login.R;

public final class AuthRegistrationPhoneConfirmFieldsFastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SbisTextView authComment;

  @NonNull
  public final SbisTextView authMessage;

  @NonNull
  public final SbisButton authRegContinue;

  @NonNull
  public final PhoneInputView authRegPhoneConfirm;

  @NonNull
  public final Space authTopSpace;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private AuthRegistrationPhoneConfirmFieldsFastBinding(@NonNull ConstraintLayout rootView,
      @NonNull SbisTextView authComment, @NonNull SbisTextView authMessage,
      @NonNull SbisButton authRegContinue, @NonNull PhoneInputView authRegPhoneConfirm,
      @NonNull Space authTopSpace) {
    this.rootView = rootView;
    this.authComment = authComment;
    this.authMessage = authMessage;
    this.authRegContinue = authRegContinue;
    this.authRegPhoneConfirm = authRegPhoneConfirm;
    this.authTopSpace = authTopSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthRegistrationPhoneConfirmFieldsFastBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthRegistrationPhoneConfirmFieldsFastBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params. Attaching stays
    // false here so inflate returns the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.auth_registration_phone_confirm_fields_fast, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthRegistrationPhoneConfirmFieldsFastBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id, so a missing view can be reported by name.
    int id;
    // The first failed lookup breaks out of the block with id still holding that view's id. For
    // example, if auth_message is absent, the remaining lookups are skipped and the code after the
    // block reports auth_message.
    missingId: {
      id = R.id.auth_comment;
      SbisTextView authComment = ViewBindings.findChildViewById(rootView, id);
      if (authComment == null) {
        break missingId;
      }

      id = R.id.auth_message;
      SbisTextView authMessage = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.auth_top_space;
      Space authTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (authTopSpace == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // with ClassCastException.
      return new AuthRegistrationPhoneConfirmFieldsFastBinding((ConstraintLayout) rootView,
          authComment, authMessage, authRegContinue, authRegPhoneConfirm, authTopSpace);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
