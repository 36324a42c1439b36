/*
 * Binds the social-network registration input layout to typed fields over a FrameLayout root. The
 * binding holds two text inputs, a plain gradient view, a continue button and a top navigation
 * toolbar. The inflate overloads delegate to bind, which checks each view in the order its fields
 * are declared. A missing view ends construction with an exception naming that id, so a binding
 * that exists always has all five views.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.design.view.input.text.TextInputView;
import ru.gardetra.sbis.login.R;

public final class AuthRegistrationSocNetInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputView authFio;

  @NonNull
  public final View authGradient;

  @NonNull
  public final TextInputView authPhoneOrEmail;

  @NonNull
  public final SbisButton authRegContinue;

  @NonNull
  public final SbisTopNavigationView authRegistrationToolbar;

  /**
   * The constructor is private and only assigns fields; all null checks happen in bind before it
   * is called.
   */
  private AuthRegistrationSocNetInputBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputView authFio, @NonNull View authGradient,
      @NonNull TextInputView authPhoneOrEmail, @NonNull SbisButton authRegContinue,
      @NonNull SbisTopNavigationView authRegistrationToolbar) {
    this.rootView = rootView;
    this.authFio = authFio;
    this.authGradient = authGradient;
    this.authPhoneOrEmail = authPhoneOrEmail;
    this.authRegContinue = authRegContinue;
    this.authRegistrationToolbar = authRegistrationToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthRegistrationSocNetInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent gives the root default layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthRegistrationSocNetInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in this call, so inflate returns the layout root. Attaching, if
    // asked for, is done by hand just below.
    View root = inflater.inflate(R.layout.auth_registration_soc_net_input, parent, false);
    // With attachToParent true, a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthRegistrationSocNetInputBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id, so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first view that is not found. The id left in
    // place is the one reported below.
    missingId: {
      id = R.id.auth_fio;
      TextInputView authFio = ViewBindings.findChildViewById(rootView, id);
      if (authFio == null) {
        break missingId;
      }

      id = R.id.auth_gradient;
      // The gradient is typed only as View, so any view class with this id is accepted.
      View authGradient = ViewBindings.findChildViewById(rootView, id);
      if (authGradient == null) {
        break missingId;
      }

      id = R.id.auth_phone_or_email;
      TextInputView authPhoneOrEmail = ViewBindings.findChildViewById(rootView, id);
      if (authPhoneOrEmail == null) {
        break missingId;
      }

      id = R.id.auth_reg_continue;
      SbisButton authRegContinue = ViewBindings.findChildViewById(rootView, id);
      if (authRegContinue == null) {
        break missingId;
      }

      id = R.id.auth_registration_toolbar;
      SbisTopNavigationView authRegistrationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (authRegistrationToolbar == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new AuthRegistrationSocNetInputBinding((FrameLayout) rootView, authFio, authGradient,
          authPhoneOrEmail, authRegContinue, authRegistrationToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message carries the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
