/*
 * Binds the auth_enable_pin_code_fragment layout: a connect button, a skip link button, a stub
 * view, a gradient view and a toolbar, plus two optional guidelines. inflate creates the root
 * without attaching it, adds it to the given parent if asked, and passes it to bind. bind looks up
 * each child by id and returns the finished binding. The five required views are checked in a
 * fixed order, and the first one not found aborts bind with a NullPointerException carrying its
 * resource name; the guidelines may be null.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.buttons.SbisLinkButton;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.login.R;

/**
 * Разметка {@code auth_enable_pin_code_fragment}.
 */
public final class AuthEnablePinCodeFragmentBinding implements ViewBinding {

  /**
   * Root of the layout, cast to ConstraintLayout in bind; a root of another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SbisButton authEnablePinConnectButton;

  @NonNull
  public final View authEnablePinGradient;

  @NonNull
  public final SbisLinkButton authEnablePinSkipButton;

  @NonNull
  public final StubView authEnablePinStub;

  @NonNull
  public final SbisTopNavigationView authEnablePinToolbar;

  /**
   * Nullable because bind stores whatever the lookup returns for this id without checking it, so
   * callers must test it before use.
   */
  @Nullable
  public final Guideline authGuidelineLeft;

  @Nullable
  public final Guideline authGuidelineRight;

  private AuthEnablePinCodeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SbisButton authEnablePinConnectButton, @NonNull View authEnablePinGradient,
      @NonNull SbisLinkButton authEnablePinSkipButton, @NonNull StubView authEnablePinStub,
      @NonNull SbisTopNavigationView authEnablePinToolbar, @Nullable Guideline authGuidelineLeft,
      @Nullable Guideline authGuidelineRight) {
    this.rootView = rootView;
    this.authEnablePinConnectButton = authEnablePinConnectButton;
    this.authEnablePinGradient = authEnablePinGradient;
    this.authEnablePinSkipButton = authEnablePinSkipButton;
    this.authEnablePinStub = authEnablePinStub;
    this.authEnablePinToolbar = authEnablePinToolbar;
    this.authGuidelineLeft = authGuidelineLeft;
    this.authGuidelineRight = authGuidelineRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthEnablePinCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthEnablePinCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater take layout params from it
    // without adding the view; adding happens separately below when requested.
    View root = inflater.inflate(R.layout.auth_enable_pin_code_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthEnablePinCodeFragmentBinding bind(@NonNull View rootView) {
    // Exits with the id of the first required view that is missing.
    int id;
    // Required lookups assign id first so that, on a break, id names the view not found; the order
    // below decides which id is reported when several are absent.
    missingId: {
      id = R.id.auth_enable_pin_connect_button;
      SbisButton authEnablePinConnectButton = ViewBindings.findChildViewById(rootView, id);
      if (authEnablePinConnectButton == null) {
        break missingId;
      }

      id = R.id.auth_enable_pin_gradient;
      View authEnablePinGradient = ViewBindings.findChildViewById(rootView, id);
      if (authEnablePinGradient == null) {
        break missingId;
      }

      id = R.id.auth_enable_pin_skip_button;
      SbisLinkButton authEnablePinSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (authEnablePinSkipButton == null) {
        break missingId;
      }

      id = R.id.auth_enable_pin_stub;
      StubView authEnablePinStub = ViewBindings.findChildViewById(rootView, id);
      if (authEnablePinStub == null) {
        break missingId;
      }

      id = R.id.auth_enable_pin_toolbar;
      SbisTopNavigationView authEnablePinToolbar = ViewBindings.findChildViewById(rootView, id);
      if (authEnablePinToolbar == null) {
        break missingId;
      }

      // Guideline lookups never break; a null result is stored as is.
      id = R.id.auth_guideline_left;
      Guideline authGuidelineLeft = ViewBindings.findChildViewById(rootView, id);

      id = R.id.auth_guideline_right;
      Guideline authGuidelineRight = ViewBindings.findChildViewById(rootView, id);

      return new AuthEnablePinCodeFragmentBinding((ConstraintLayout) rootView,
          authEnablePinConnectButton, authEnablePinGradient, authEnablePinSkipButton,
          authEnablePinStub, authEnablePinToolbar, authGuidelineLeft, authGuidelineRight);
    }
    // Example: a root that has both buttons and the gradient but no auth_enable_pin_stub stops at
    // that lookup, and the message is the prefix followed by the stub's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
