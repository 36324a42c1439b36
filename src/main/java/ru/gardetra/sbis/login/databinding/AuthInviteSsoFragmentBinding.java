/*
 * Wraps the inflated auth_invite_sso_fragment layout and hands out typed references to its views.
 * Both inflate overloads inflate the layout and pass its root to bind. bind looks each view up by
 * id under that root and builds the object through the private constructor. The button, gradient,
 * header and message are required, while the space and the two guidelines may be absent and then
 * stay null. The included header is exposed as its own AuthInviteDefaultHeaderBinding rather than
 * as a plain view.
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
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.login.R;

public final class AuthInviteSsoFragmentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SbisButton authButton;

  @NonNull
  public final View authGradient;

  @NonNull
  public final AuthInviteDefaultHeaderBinding authHeader;

  @NonNull
  public final SbisTextView authSsoCaseMessage;

  /**
   * Null when the inflated layout has no view with this id, so callers must check before use; the
   * same holds for both guidelines below.
   */
  @Nullable
  public final Space authSsoSpace;

  @Nullable
  public final Guideline authTabletLeftGuide;

  @Nullable
  public final Guideline authTabletRightGuide;

  private AuthInviteSsoFragmentBinding(@NonNull View rootView, @NonNull SbisButton authButton,
      @NonNull View authGradient, @NonNull AuthInviteDefaultHeaderBinding authHeader,
      @NonNull SbisTextView authSsoCaseMessage, @Nullable Space authSsoSpace,
      @Nullable Guideline authTabletLeftGuide, @Nullable Guideline authTabletRightGuide) {
    this.rootView = rootView;
    this.authButton = authButton;
    this.authGradient = authGradient;
    this.authHeader = authHeader;
    this.authSsoCaseMessage = authSsoCaseMessage;
    this.authSsoSpace = authSsoSpace;
    this.authTabletLeftGuide = authTabletLeftGuide;
    this.authTabletRightGuide = authTabletRightGuide;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthInviteSsoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived LayoutParams and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthInviteSsoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the root is added by hand below instead. parent must
    // be non-null whenever attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.auth_invite_sso_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthInviteSsoFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed required lookup breaks out of this labeled block while id still holds the id
    // just tried, so the code after the block can name the missing view.
    missingId: {
      id = R.id.auth_button;
      SbisButton authButton = ViewBindings.findChildViewById(rootView, id);
      if (authButton == null) {
        break missingId;
      }

      id = R.id.auth_gradient;
      View authGradient = ViewBindings.findChildViewById(rootView, id);
      if (authGradient == null) {
        break missingId;
      }

      id = R.id.auth_header;
      View authHeader = ViewBindings.findChildViewById(rootView, id);
      if (authHeader == null) {
        break missingId;
      }
      // The header is found as a plain View and then wrapped, so its own required children are
      // checked by AuthInviteDefaultHeaderBinding.bind, which may throw in turn.
      AuthInviteDefaultHeaderBinding binding_authHeader = AuthInviteDefaultHeaderBinding.bind(authHeader);

      id = R.id.auth_sso_case_message;
      SbisTextView authSsoCaseMessage = ViewBindings.findChildViewById(rootView, id);
      if (authSsoCaseMessage == null) {
        break missingId;
      }

      // The space and both guidelines have no null check: a missing one is passed to the
      // constructor as null instead of failing the bind.
      id = R.id.auth_sso_space;
      Space authSsoSpace = ViewBindings.findChildViewById(rootView, id);

      id = R.id.auth_tablet_left_guide;
      Guideline authTabletLeftGuide = ViewBindings.findChildViewById(rootView, id);

      id = R.id.auth_tablet_right_guide;
      Guideline authTabletRightGuide = ViewBindings.findChildViewById(rootView, id);

      return new AuthInviteSsoFragmentBinding(rootView, authButton, authGradient, binding_authHeader,
          authSsoCaseMessage, authSsoSpace, authTabletLeftGuide, authTabletRightGuide);
    }
    // Reached only after a break. id is the first missing required view, and getResourceName turns
    // it into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
