/*
 * Binds the auth_registration_intro_fields layout, whose root is a ScrollView holding an avatar,
 * three text views, a name input, a menu anchor, a business-account view and a continue button.
 * bind looks up each required child in a fixed order inside a labeled block and stops at the first
 * one missing, naming it in a NullPointerException. The same ScrollView is exposed twice, through
 * getRoot and through the authIntroScroll field. The intro screen binding calls bind on this class
 * for its included container.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.view.input.text.TextInputView;
import ru.gardetra.sbis.login.R;
import ru.gardetra.sbis.login.common_screens.business_account.BusinessAccountView;

/**
 * A view binding class for the layout file R.layout.auth_registration_intro_fields.<br>
 * Generated from:<br>
 * res/layout/auth_registration_intro_fields.xml
 */
public final class AuthRegistrationIntroFieldsBinding implements ViewBinding {
  @NonNull private final ScrollView rootView;

  @NonNull
  public final PersonView authAvatar;

  @NonNull
  public final SbisTextView authComment;

  @NonNull
  public final SbisTextView authConsent;

  @NonNull
  public final TextInputView authFio;

  /**
   * Same object as rootView, not a separate child; bind takes it from the root itself.
   */
  @NonNull
  public final ScrollView authIntroScroll;

  @NonNull
  public final View authMenuAnchor;

  @NonNull
  public final SbisTextView authMessage;

  @NonNull
  public final BusinessAccountView authNeedBusiness;

  @NonNull
  public final SbisButton authRegContinue;

  private AuthRegistrationIntroFieldsBinding(@NonNull ScrollView rootView,
      @NonNull PersonView authAvatar, @NonNull SbisTextView authComment,
      @NonNull SbisTextView authConsent, @NonNull TextInputView authFio,
      @NonNull ScrollView authIntroScroll, @NonNull View authMenuAnchor,
      @NonNull SbisTextView authMessage, @NonNull BusinessAccountView authNeedBusiness,
      @NonNull SbisButton authRegContinue) {
    this.rootView = rootView;
    this.authAvatar = authAvatar;
    this.authComment = authComment;
    this.authConsent = authConsent;
    this.authFio = authFio;
    this.authIntroScroll = authIntroScroll;
    this.authMenuAnchor = authMenuAnchor;
    this.authMessage = authMessage;
    this.authNeedBusiness = authNeedBusiness;
    this.authRegContinue = authRegContinue;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthRegistrationIntroFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthRegistrationIntroFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auth_registration_intro_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthRegistrationIntroFieldsBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, when a break happens, it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.auth_avatar;
      PersonView authAvatar = ViewBindings.findChildViewById(rootView, id);
      // Every child here is required: any null ends the block and throws, so no field of a
      // constructed binding is ever null.
      if (authAvatar == null) {
        break missingId;
      }

      id = R.id.auth_comment;
      SbisTextView authComment = ViewBindings.findChildViewById(rootView, id);
      if (authComment == null) {
        break missingId;
      }

      id = R.id.auth_consent;
      SbisTextView authConsent = ViewBindings.findChildViewById(rootView, id);
      if (authConsent == null) {
        break missingId;
      }

      id = R.id.auth_fio;
      TextInputView authFio = ViewBindings.findChildViewById(rootView, id);
      if (authFio == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root's own id would never match.
      // The scroll view is therefore taken from rootView itself, with no null check and no change
      // to id; a root of another type throws ClassCastException here, before the remaining
      // lookups.
      ScrollView authIntroScroll = (ScrollView) rootView;

      id = R.id.auth_menu_anchor;
      View authMenuAnchor = ViewBindings.findChildViewById(rootView, id);
      if (authMenuAnchor == null) {
        break missingId;
      }

      id = R.id.auth_message;
      SbisTextView authMessage = ViewBindings.findChildViewById(rootView, id);
      if (authMessage == null) {
        break missingId;
      }

      id = R.id.auth_need_business;
      BusinessAccountView authNeedBusiness = ViewBindings.findChildViewById(rootView, id);
      if (authNeedBusiness == null) {
        break missingId;
      }

      id = R.id.auth_reg_continue;
      SbisButton authRegContinue = ViewBindings.findChildViewById(rootView, id);
      if (authRegContinue == null) {
        break missingId;
      }

      // Reached only when all seven child lookups succeeded; the root cast cannot fail here
      // because the same cast already passed above.
      return new AuthRegistrationIntroFieldsBinding((ScrollView) rootView, authAvatar,
          authComment, authConsent, authFio, authIntroScroll, authMenuAnchor, authMessage,
          authNeedBusiness, authRegContinue);
    }
    // Converts the numeric id of the first missing view into its resource name, which becomes the
    // tail of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
