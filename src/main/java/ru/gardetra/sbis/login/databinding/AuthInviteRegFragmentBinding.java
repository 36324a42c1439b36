/*
 * Binds the invite registration layout to typed fields: a button, a phone input, a gradient view,
 * a nested header binding and two optional guides. The ScrollView root is also exposed as
 * authFieldsScrollView. bind looks up the required views in order and throws naming the first
 * missing id, while the inflate overloads inflate the layout and pass its root to bind.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.view.input.mask.phone.PhoneInputView;
import ru.gardetra.sbis.login.R;

/**
 * A view binding class for the layout R.layout.auth_invite_reg_fragment.
 * <p>
 * There is a property for each of the {@code <View>}es with an id in the layout.
 */
public final class AuthInviteRegFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * A view with a {@link SbisButton} type.
   */
  @NonNull
  public final SbisButton authButton;

  @NonNull
  public final ScrollView authFieldsScrollView;

  @NonNull
  public final View authGradient;

  /**
   * Holds a nested binding rather than the header view. The binding is built from the view found
   * under auth_header.
   */
  @NonNull
  public final AuthInviteDefaultHeaderBinding authHeader;

  @NonNull
  public final PhoneInputView authPhone;

  @Nullable
  public final Guideline authTabletLeftGuide;

  @Nullable
  public final Guideline authTabletRightGuide;

  private AuthInviteRegFragmentBinding(@NonNull ScrollView rootView,
      @NonNull SbisButton authButton, @NonNull ScrollView authFieldsScrollView,
      @NonNull View authGradient, @NonNull AuthInviteDefaultHeaderBinding authHeader,
      @NonNull PhoneInputView authPhone, @Nullable Guideline authTabletLeftGuide,
      @Nullable Guideline authTabletRightGuide) {
    this.rootView = rootView;
    this.authButton = authButton;
    this.authFieldsScrollView = authFieldsScrollView;
    this.authGradient = authGradient;
    this.authHeader = authHeader;
    this.authPhone = authPhone;
    this.authTabletLeftGuide = authTabletLeftGuide;
    this.authTabletRightGuide = authTabletRightGuide;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthInviteRegFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthInviteRegFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets parent size the layout params.
    // attachToParent true requires a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.auth_invite_reg_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthInviteRegFragmentBinding bind(@NonNull View rootView) {
    // Required views fail with the id of the first missing one; the tablet guides are optional.
    int id;
    missingId: {
      id = R.id.auth_button;
      SbisButton authButton = ViewBindings.findChildViewById(rootView, id);
      if (authButton == null) {
        break missingId;
      }

      // A root that is not a ScrollView throws ClassCastException here, before any later lookups.
      ScrollView authFieldsScrollView = (ScrollView) rootView;

      id = R.id.auth_gradient;
      View authGradient = ViewBindings.findChildViewById(rootView, id);
      if (authGradient == null) {
        break missingId;
      }

      id = R.id.auth_header;
      // Looked up as a plain View because the field type is the header's binding. A null here
      // breaks out before the nested bind is attempted.
      View authHeader = ViewBindings.findChildViewById(rootView, id);
      if (authHeader == null) {
        break missingId;
      }
      // The nested bind runs before auth_phone is checked, so it runs even if the phone input
      // turns out to be missing.
      AuthInviteDefaultHeaderBinding binding_authHeader = AuthInviteDefaultHeaderBinding.bind(authHeader);

      id = R.id.auth_phone;
      PhoneInputView authPhone = ViewBindings.findChildViewById(rootView, id);
      if (authPhone == null) {
        break missingId;
      }

      // No null check, so a missing guide is stored as null.
      id = R.id.auth_tablet_left_guide;
      Guideline authTabletLeftGuide = ViewBindings.findChildViewById(rootView, id);

      id = R.id.auth_tablet_right_guide;
      Guideline authTabletRightGuide = ViewBindings.findChildViewById(rootView, id);

      return new AuthInviteRegFragmentBinding((ScrollView) rootView, authButton,
          authFieldsScrollView, authGradient, binding_authHeader, authPhone, authTabletLeftGuide,
          authTabletRightGuide);
    }
    // id is the last one assigned before the break. For example, it is auth_phone when the button,
    // gradient and header were found but the phone input was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
