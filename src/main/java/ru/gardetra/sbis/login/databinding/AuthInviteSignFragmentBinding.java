/*
 * Binds the invite signing layout to typed fields: a logo, two buttons, a company message, a
 * username text, two Space views, a gradient and optional guides. Unlike the merge and
 * registration bindings, the root is held as a plain View and exposed again as
 * authFieldsScrollView, so bind accepts any root type without a cast failure. bind checks the
 * required views in order and throws with the resource name of the first missing id. The inflate
 * overloads inflate the layout and pass its root to bind.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.logo.SbisLogoView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.login.common.R;

/**
 * A view binding class for the layout R.layout.auth_invite_sign_fragment.
 * <p>
 * There is a property for each of the {@code <View>}es with an id in the layout.
 */
public final class AuthInviteSignFragmentBinding implements ViewBinding {
  /**
   * May be any View type, and getRoot returns it untyped.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final SbisLogoView authCommonLogoId;

  /**
   * Same object as rootView despite the name; no ScrollView type is enforced.
   */
  @NonNull
  public final View authFieldsScrollView;

  @NonNull
  public final View authGradient;

  @NonNull
  public final SbisButton authSignAcceptButton;

  @NonNull
  public final SbisTextView authSignCompanyMessage;

  @NonNull
  public final SbisButton authSignRejectButton;

  /**
   * Required like the other children, so bind throws if it is absent.
   */
  @NonNull
  public final Space authSignSpace;

  /**
   * Имя пользователя.
   */
  @NonNull
  public final SbisTextView authSignUsername;

  @NonNull
  public final Space authSpaceBottom;

  /**
   * Null when the inflated layout has no view with this id.
   */
  @Nullable
  public final Guideline authTabletLeftGuide;

  @Nullable
  public final Guideline authTabletRightGuide;

  private AuthInviteSignFragmentBinding(@NonNull View rootView,
      @NonNull SbisLogoView authCommonLogoId, @NonNull View authFieldsScrollView,
      @NonNull View authGradient, @NonNull SbisButton authSignAcceptButton,
      @NonNull SbisTextView authSignCompanyMessage, @NonNull SbisButton authSignRejectButton,
      @NonNull Space authSignSpace, @NonNull SbisTextView authSignUsername,
      @NonNull Space authSpaceBottom, @Nullable Guideline authTabletLeftGuide,
      @Nullable Guideline authTabletRightGuide) {
    this.rootView = rootView;
    this.authCommonLogoId = authCommonLogoId;
    this.authFieldsScrollView = authFieldsScrollView;
    this.authGradient = authGradient;
    this.authSignAcceptButton = authSignAcceptButton;
    this.authSignCompanyMessage = authSignCompanyMessage;
    this.authSignRejectButton = authSignRejectButton;
    this.authSignSpace = authSignSpace;
    this.authSignUsername = authSignUsername;
    this.authSpaceBottom = authSpaceBottom;
    this.authTabletLeftGuide = authTabletLeftGuide;
    this.authTabletRightGuide = authTabletRightGuide;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthInviteSignFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent or attaching, the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthInviteSignFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is qualified with the login module's R because the imported R points to the
    // common module.
    View root = inflater.inflate(ru.gardetra.sbis.login.R.layout.auth_invite_sign_fragment, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthInviteSignFragmentBinding bind(@NonNull View rootView) {
    // Required views fail with the id of the first missing one; the tablet guides are optional.
    int id;
    missingId: {
      // The unqualified R here is ru.gardetra.sbis.login.common.R; every other id is qualified with
      // the login module's R.
      id = R.id.auth_common_logo_id;
      SbisLogoView authCommonLogoId = ViewBindings.findChildViewById(rootView, id);
      if (authCommonLogoId == null) {
        break missingId;
      }

      // No cast check, so whatever the root's type, it is stored as both rootView and this field.
      View authFieldsScrollView = (View) rootView;

      id = ru.gardetra.sbis.login.R.id.auth_gradient;
      View authGradient = ViewBindings.findChildViewById(rootView, id);
      if (authGradient == null) {
        break missingId;
      }

      id = ru.gardetra.sbis.login.R.id.auth_sign_accept_button;
      SbisButton authSignAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (authSignAcceptButton == null) {
        break missingId;
      }

      id = ru.gardetra.sbis.login.R.id.auth_sign_company_message;
      SbisTextView authSignCompanyMessage = ViewBindings.findChildViewById(rootView, id);
      if (authSignCompanyMessage == null) {
        break missingId;
      }

      id = ru.gardetra.sbis.login.R.id.auth_sign_reject_button;
      SbisButton authSignRejectButton = ViewBindings.findChildViewById(rootView, id);
      if (authSignRejectButton == null) {
        break missingId;
      }

      // Both Space views are required, so a layout missing a spacer fails bind just as one missing
      // a button would.
      id = ru.gardetra.sbis.login.R.id.auth_sign_space;
      Space authSignSpace = ViewBindings.findChildViewById(rootView, id);
      if (authSignSpace == null) {
        break missingId;
      }

      id = ru.gardetra.sbis.login.R.id.auth_sign_username;
      SbisTextView authSignUsername = ViewBindings.findChildViewById(rootView, id);
      if (authSignUsername == null) {
        break missingId;
      }

      id = ru.gardetra.sbis.login.R.id.auth_space_bottom;
      Space authSpaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (authSpaceBottom == null) {
        break missingId;
      }

      // Guide lookups skip the null check, so a missing guide becomes a null field instead of an
      // exception.
      id = ru.gardetra.sbis.login.R.id.auth_tablet_left_guide;
      Guideline authTabletLeftGuide = ViewBindings.findChildViewById(rootView, id);

      id = ru.gardetra.sbis.login.R.id.auth_tablet_right_guide;
      Guideline authTabletRightGuide = ViewBindings.findChildViewById(rootView, id);

      return new AuthInviteSignFragmentBinding(rootView, authCommonLogoId, authFieldsScrollView,
          authGradient, authSignAcceptButton, authSignCompanyMessage, authSignRejectButton,
          authSignSpace, authSignUsername, authSpaceBottom, authTabletLeftGuide,
          authTabletRightGuide);
    }
    // Reached only through a break, when id names the lookup that failed. For example, it is
    // auth_sign_reject_button when everything before it was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
