/*
 * Holds typed references to the credentials-change layout: a toolbar, a scroll view, a login text
 * input, two password inputs for a new password and its repeat, and a bottom hint text. inflate
 * builds the view and passes its root to bind. bind resolves each view by ID in a fixed order and
 * throws as soon as one is missing, naming that ID.
 */
package ru.gardetra.sbis.auth_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.auth_settings.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.design.view.input.password.PasswordInputView;
import ru.gardetra.sbis.design.view.input.text.TextInputView;

public final class AsChangeCredsFragmentBinding implements ViewBinding {
  /**
   * Reachable from outside only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SbisTextView asBottomHint;

  @NonNull
  public final TextInputView asLogin;

  @NonNull
  public final PasswordInputView asNewPassword;

  @NonNull
  public final PasswordInputView asRepeatPassword;

  @NonNull
  public final ScrollView asScroll;

  @NonNull
  public final SbisTopNavigationView asToolbar;

  private AsChangeCredsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SbisTextView asBottomHint, @NonNull TextInputView asLogin,
      @NonNull PasswordInputView asNewPassword, @NonNull PasswordInputView asRepeatPassword,
      @NonNull ScrollView asScroll, @NonNull SbisTopNavigationView asToolbar) {
    this.rootView = rootView;
    this.asBottomHint = asBottomHint;
    this.asLogin = asLogin;
    this.asNewPassword = asNewPassword;
    this.asRepeatPassword = asRepeatPassword;
    this.asScroll = asScroll;
    this.asToolbar = asToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AsChangeCredsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AsChangeCredsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind needs because it
    // searches from it and casts it to LinearLayout. With attachment, inflate would return the
    // parent instead.
    View root = inflater.inflate(R.layout.as_change_creds_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AsChangeCredsFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching. A break therefore leaves id on the missing
    // view, and the exception below can report its resource name.
    missingId: {
      id = R.id.as_bottom_hint;
      SbisTextView asBottomHint = ViewBindings.findChildViewById(rootView, id);
      if (asBottomHint == null) {
        break missingId;
      }

      id = R.id.as_login;
      TextInputView asLogin = ViewBindings.findChildViewById(rootView, id);
      if (asLogin == null) {
        break missingId;
      }

      id = R.id.as_new_password;
      PasswordInputView asNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (asNewPassword == null) {
        break missingId;
      }

      id = R.id.as_repeat_password;
      PasswordInputView asRepeatPassword = ViewBindings.findChildViewById(rootView, id);
      if (asRepeatPassword == null) {
        break missingId;
      }

      id = R.id.as_scroll;
      ScrollView asScroll = ViewBindings.findChildViewById(rootView, id);
      if (asScroll == null) {
        break missingId;
      }

      id = R.id.as_toolbar;
      SbisTopNavigationView asToolbar = ViewBindings.findChildViewById(rootView, id);
      if (asToolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise a ClassCastException is
      // thrown.
      return new AsChangeCredsFragmentBinding((LinearLayout) rootView, asBottomHint, asLogin,
          asNewPassword, asRepeatPassword, asScroll, asToolbar);
    }
    // Lookups stop at the first missing view, so later IDs go unchecked and the message names only
    // one of them.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
