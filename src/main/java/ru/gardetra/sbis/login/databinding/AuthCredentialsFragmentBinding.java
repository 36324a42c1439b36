/*
 * Binds the views of the auth_credentials_fragment layout to typed fields, so callers need no
 * lookups by id. Both inflate overloads create the root without attaching it, add it to the parent
 * if asked, and pass it to bind. bind finds each child by id, wraps the nested fields container in
 * its own binding and builds the instance. A required view that is not found ends in a
 * NullPointerException naming its resource, while the two guidelines may be absent and stay null.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.login.R;

/**
 * Разметка {@code auth_credentials_fragment}.
 */
public final class AuthCredentialsFragmentBinding implements ViewBinding {

  /**
   * Root of the inflated layout, cast to FrameLayout in bind and returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View authGradient;

  @NonNull
  public final SbisTopNavigationView authRegToolbar;

  /**
   * Binding made by AuthCredentialsFieldsBinding.bind on the view found under
   * auth_registration_team_container, so that layout's own views are bound in the same call.
   */
  @NonNull
  public final AuthCredentialsFieldsBinding authRegistrationTeamContainer;

  /**
   * Null when no view with this id is found under the root; bind accepts that instead of failing.
   */
  @Nullable
  public final Guideline authTabletLeftGuide;

  @Nullable
  public final Guideline authTabletRightGuide;

  private AuthCredentialsFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull View authGradient, @NonNull SbisTopNavigationView authRegToolbar,
      @NonNull AuthCredentialsFieldsBinding authRegistrationTeamContainer,
      @Nullable Guideline authTabletLeftGuide, @Nullable Guideline authTabletRightGuide) {
    this.rootView = rootView;
    this.authGradient = authGradient;
    this.authRegToolbar = authRegToolbar;
    this.authRegistrationTeamContainer = authRegistrationTeamContainer;
    this.authTabletLeftGuide = authTabletLeftGuide;
    this.authTabletRightGuide = authTabletRightGuide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthCredentialsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthCredentialsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the root is added by hand below; passing the parent still lets
    // the inflater give the root layout params from it.
    View root = inflater.inflate(R.layout.auth_credentials_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthCredentialsFragmentBinding bind(@NonNull View rootView) {
    // Exits with the id of the first required view that is missing.
    int id;
    // Each required lookup stores its id before searching, so a break leaves id holding the one
    // that failed. The block cannot fall through, because it ends with a return.
    missingId: {
      id = R.id.auth_gradient;
      View authGradient = ViewBindings.findChildViewById(rootView, id);
      if (authGradient == null) {
        break missingId;
      }

      id = R.id.auth_reg_toolbar;
      SbisTopNavigationView authRegToolbar = ViewBindings.findChildViewById(rootView, id);
      if (authRegToolbar == null) {
        break missingId;
      }

      id = R.id.auth_registration_team_container;
      View authRegistrationTeamContainer = ViewBindings.findChildViewById(rootView, id);
      if (authRegistrationTeamContainer == null) {
        break missingId;
      }
      AuthCredentialsFieldsBinding binding = AuthCredentialsFieldsBinding.bind(authRegistrationTeamContainer);

      // Guidelines are optional: their lookups reuse id but never break, so a null result is
      // passed on as is.
      id = R.id.auth_tablet_left_guide;
      Guideline authTabletLeftGuide = ViewBindings.findChildViewById(rootView, id);

      id = R.id.auth_tablet_right_guide;
      Guideline authTabletRightGuide = ViewBindings.findChildViewById(rootView, id);

      return new AuthCredentialsFragmentBinding((FrameLayout) rootView, authGradient,
          authRegToolbar, binding, authTabletLeftGuide, authTabletRightGuide);
    }
    // Example: if auth_reg_toolbar is not found, id still holds that id, and the message ends with
    // its full name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
