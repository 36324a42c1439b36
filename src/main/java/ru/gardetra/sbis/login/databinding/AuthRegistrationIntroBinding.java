/*
 * Binds the auth_registration_intro screen: a FrameLayout root holding a gradient view, a toolbar,
 * two optional guidelines and an included fields layout, which gets its own nested
 * AuthRegistrationIntroFieldsBinding. bind looks up each child by id in a fixed order inside a
 * labeled block. A missing required view breaks out of the block, and the id last tried is turned
 * into a resource name for the exception message.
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
 * A view binding class for the layout file R.layout.auth_registration_intro.<br>
 * Generated from:<br>
 * res/layout/auth_registration_intro.xml
 */
public final class AuthRegistrationIntroBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;

  @NonNull
  public final View authGradient;

  /**
   * including layout auth_registration_intro_fields
   */
  @NonNull
  public final AuthRegistrationIntroFieldsBinding authRegistrationContainer;

  /**
   * Nullable because bind does not stop when this guideline is absent, so callers must check for
   * null before using it.
   */
  @Nullable
  public final Guideline authTabletLeftGuide;

  @Nullable
  public final Guideline authTabletRightGuide;

  @NonNull
  public final SbisTopNavigationView authToolbar;

  private AuthRegistrationIntroBinding(@NonNull FrameLayout rootView, @NonNull View authGradient,
      @NonNull AuthRegistrationIntroFieldsBinding authRegistrationContainer,
      @Nullable Guideline authTabletLeftGuide, @Nullable Guideline authTabletRightGuide,
      @NonNull SbisTopNavigationView authToolbar) {
    this.rootView = rootView;
    this.authGradient = authGradient;
    this.authRegistrationContainer = authRegistrationContainer;
    this.authTabletLeftGuide = authTabletLeftGuide;
    this.authTabletRightGuide = authTabletRightGuide;
    this.authToolbar = authToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthRegistrationIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthRegistrationIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auth_registration_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthRegistrationIntroBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds exactly the id of the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.auth_gradient;
      View authGradient = ViewBindings.findChildViewById(rootView, id);
      if (authGradient == null) {
        break missingId;
      }

      id = R.id.auth_registration_container;
      View authRegistrationContainer = ViewBindings.findChildViewById(rootView, id);
      if (authRegistrationContainer == null) {
        break missingId;
      }
      // The included container is bound as soon as it is found, before the toolbar is checked; any
      // exception from the nested bind propagates out of this one.
      AuthRegistrationIntroFieldsBinding binding_authRegistrationContainer = AuthRegistrationIntroFieldsBinding.bind(authRegistrationContainer);

      // No null check follows either guideline lookup: a missing guideline is stored as null
      // instead of ending the bind.
      id = R.id.auth_tablet_left_guide;
      Guideline authTabletLeftGuide = ViewBindings.findChildViewById(rootView, id);

      id = R.id.auth_tablet_right_guide;
      Guideline authTabletRightGuide = ViewBindings.findChildViewById(rootView, id);

      id = R.id.auth_toolbar;
      SbisTopNavigationView authToolbar = ViewBindings.findChildViewById(rootView, id);
      if (authToolbar == null) {
        break missingId;
      }

      // Reached only when gradient, container and toolbar were all found; a root that is not a
      // FrameLayout fails here with ClassCastException.
      return new AuthRegistrationIntroBinding((FrameLayout) rootView, authGradient,
          binding_authRegistrationContainer, authTabletLeftGuide, authTabletRightGuide,
          authToolbar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
