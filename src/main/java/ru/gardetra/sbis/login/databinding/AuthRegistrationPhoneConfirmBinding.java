/*
 * Binds the auth_registration_phone_confirm screen: a FrameLayout root with a gradient, a toolbar,
 * two optional guidelines and an included fields layout bound through
 * AuthRegistrationPhoneConfirmFieldsBinding. Both inflate paths end in bind. bind checks the
 * required children in order and, on the first one missing, throws with that view's resource name.
 * The toolbar is looked up before the guidelines here, so the optional lookups are the last steps.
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
 * A view binding class for the layout file R.layout.auth_registration_phone_confirm.<br>
 * Generated from:<br>
 * res/layout/auth_registration_phone_confirm.xml
 */
public final class AuthRegistrationPhoneConfirmBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;

  @NonNull
  public final View authGradient;

  /**
   * including layout auth_registration_phone_confirm_fields
   */
  @NonNull
  public final AuthRegistrationPhoneConfirmFieldsBinding authRegistrationPhoneContainer;

  @NonNull
  public final SbisTopNavigationView authRegistrationToolbar;

  /**
   * Null when the inflated layout has no view with this id; bind does not treat that as an error.
   */
  @Nullable
  public final Guideline authTabletLeftGuide;

  @Nullable
  public final Guideline authTabletRightGuide;

  private AuthRegistrationPhoneConfirmBinding(@NonNull FrameLayout rootView,
      @NonNull View authGradient,
      @NonNull AuthRegistrationPhoneConfirmFieldsBinding authRegistrationPhoneContainer,
      @NonNull SbisTopNavigationView authRegistrationToolbar,
      @Nullable Guideline authTabletLeftGuide, @Nullable Guideline authTabletRightGuide) {
    this.rootView = rootView;
    this.authGradient = authGradient;
    this.authRegistrationPhoneContainer = authRegistrationPhoneContainer;
    this.authRegistrationToolbar = authRegistrationToolbar;
    this.authTabletLeftGuide = authTabletLeftGuide;
    this.authTabletRightGuide = authTabletRightGuide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthRegistrationPhoneConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthRegistrationPhoneConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is the layout's own top view and not parent, because attaching is deferred; the attach
    // step then needs a non-null parent.
    View root = inflater.inflate(R.layout.auth_registration_phone_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthRegistrationPhoneConfirmBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the message after a break names the view that
    // stopped the bind.
    int id;
    missingId: {
      id = R.id.auth_gradient;
      View authGradient = ViewBindings.findChildViewById(rootView, id);
      if (authGradient == null) {
        break missingId;
      }

      id = R.id.auth_registration_phone_container;
      View authRegistrationPhoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (authRegistrationPhoneContainer == null) {
        break missingId;
      }
      // The nested bind runs right after the container is found; if a view inside the container is
      // missing, its exception propagates out of this bind before the toolbar is checked.
      AuthRegistrationPhoneConfirmFieldsBinding binding_authRegistrationPhoneContainer = AuthRegistrationPhoneConfirmFieldsBinding.bind(authRegistrationPhoneContainer);

      id = R.id.auth_registration_toolbar;
      SbisTopNavigationView authRegistrationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (authRegistrationToolbar == null) {
        break missingId;
      }

      // Optional lookups: a null result never causes a break, and because they come last, the
      // value they leave in id is never read.
      id = R.id.auth_tablet_left_guide;
      Guideline authTabletLeftGuide = ViewBindings.findChildViewById(rootView, id);

      id = R.id.auth_tablet_right_guide;
      Guideline authTabletRightGuide = ViewBindings.findChildViewById(rootView, id);

      // The cast happens only on success; a root that is not a FrameLayout fails here with
      // ClassCastException.
      return new AuthRegistrationPhoneConfirmBinding((FrameLayout) rootView, authGradient,
          binding_authRegistrationPhoneContainer, authRegistrationToolbar, authTabletLeftGuide,
          authTabletRightGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
