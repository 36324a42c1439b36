/*
 * Binds the auth_registration_phone_confirm_fast layout with the same structure and lookup order
 * as the phone confirm screen binding, except that the container under
 * auth_registration_phone_container is bound with AuthRegistrationPhoneConfirmFieldsFastBinding.
 * getRoot returns the FrameLayout root. The gradient, toolbar and container are required, while
 * the two guidelines may be null. Each inflate path inflates without attaching, optionally adds
 * the root to parent, and hands the root to bind.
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
 * A view binding class for the layout file R.layout.auth_registration_phone_confirm_fast.<br>
 * Generated from:<br>
 * res/layout/auth_registration_phone_confirm_fast.xml
 */
public final class AuthRegistrationPhoneConfirmFastBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;

  @NonNull
  public final View authGradient;

  /**
   * including layout auth_registration_phone_confirm_fields_fast
   */
  @NonNull
  public final AuthRegistrationPhoneConfirmFieldsFastBinding authRegistrationPhoneContainer;

  @NonNull
  public final SbisTopNavigationView authRegistrationToolbar;

  /**
   * bind stores whatever the lookup returned, so code using this field must handle null.
   */
  @Nullable
  public final Guideline authTabletLeftGuide;

  @Nullable
  public final Guideline authTabletRightGuide;

  private AuthRegistrationPhoneConfirmFastBinding(@NonNull FrameLayout rootView,
      @NonNull View authGradient,
      @NonNull AuthRegistrationPhoneConfirmFieldsFastBinding authRegistrationPhoneContainer,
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
  public static AuthRegistrationPhoneConfirmFastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthRegistrationPhoneConfirmFastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auth_registration_phone_confirm_fast, parent, false);
    // The root is added after inflation, at the end of parent's children; a null parent with
    // attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthRegistrationPhoneConfirmFastBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it still holds the id that failed.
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
      // The nested binding is built from the container view as soon as the view is found; any
      // exception it throws leaves this bind without a result.
      AuthRegistrationPhoneConfirmFieldsFastBinding binding_authRegistrationPhoneContainer = AuthRegistrationPhoneConfirmFieldsFastBinding.bind(authRegistrationPhoneContainer);

      id = R.id.auth_registration_toolbar;
      SbisTopNavigationView authRegistrationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (authRegistrationToolbar == null) {
        break missingId;
      }

      // No break follows these lookups, so the guidelines never trigger the missing-view
      // exception.
      id = R.id.auth_tablet_left_guide;
      Guideline authTabletLeftGuide = ViewBindings.findChildViewById(rootView, id);

      id = R.id.auth_tablet_right_guide;
      Guideline authTabletRightGuide = ViewBindings.findChildViewById(rootView, id);

      // Reached only when gradient, container and toolbar were all found; the root must be a
      // FrameLayout or this cast throws.
      return new AuthRegistrationPhoneConfirmFastBinding((FrameLayout) rootView, authGradient,
          binding_authRegistrationPhoneContainer, authRegistrationToolbar, authTabletLeftGuide,
          authTabletRightGuide);
    }
    // Builds the message from the resource name of the failed id. A missing toolbar, for example,
    // yields a message ending in the auth_registration_toolbar resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
