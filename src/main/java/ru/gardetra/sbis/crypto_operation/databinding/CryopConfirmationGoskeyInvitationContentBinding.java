/*
 * Gives typed access to the six id'd views of the cryop_confirmation_goskey_invitation_content
 * layout and to the static inflate and bind factories that create a binding for it. The fields are
 * final and are set only in the constructor, in the order its parameters list them. The layout's
 * root has no field here and is reached through getRoot(). Factories that omit a component fill it
 * in from DataBindingUtil before reaching ViewDataBinding.
 */
package ru.gardetra.sbis.crypto_operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.crypto_operation.R;

/**
 * Base type for R.layout.cryop_confirmation_goskey_invitation_content. The layout declares no variables.
 */
public abstract class CryopConfirmationGoskeyInvitationContentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout cryopGoskeyHeaderContainerLayout;

  @NonNull
  public final ru.gardetra.sbis.design.buttons.SbisButton cryopGoskeyOpenAppButton;

  @NonNull
  public final android.widget.LinearLayout cryopGoskeySpoilerLayout;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView cryopGoskeySpoilerIcon;

  @NonNull
  public final android.widget.FrameLayout cryopGoskeyQrLayout;

  @NonNull
  public final android.widget.ImageView cryopGoskeyQrContent;

  /**
   * Arguments arrive already cast by the subclass, which reads them from bindings[1] to
   * bindings[6]; the order here has to match that reading order.
   */
  public CryopConfirmationGoskeyInvitationContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.FrameLayout cryopGoskeyHeaderContainerLayout,
      ru.gardetra.sbis.design.buttons.SbisButton cryopGoskeyOpenAppButton,
      android.widget.LinearLayout cryopGoskeySpoilerLayout,
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView cryopGoskeySpoilerIcon,
      android.widget.FrameLayout cryopGoskeyQrLayout,
      android.widget.ImageView cryopGoskeyQrContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cryopGoskeyHeaderContainerLayout = cryopGoskeyHeaderContainerLayout;
    this.cryopGoskeyOpenAppButton = cryopGoskeyOpenAppButton;
    this.cryopGoskeySpoilerLayout = cryopGoskeySpoilerLayout;
    this.cryopGoskeySpoilerIcon = cryopGoskeySpoilerIcon;
    this.cryopGoskeyQrLayout = cryopGoskeyQrLayout;
    this.cryopGoskeyQrContent = cryopGoskeyQrContent;
  }

  @NonNull
  public static CryopConfirmationGoskeyInvitationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CryopConfirmationGoskeyInvitationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns its binding typed as this class.
    return ViewDataBinding.<CryopConfirmationGoskeyInvitationContentBinding>inflateInternal(inflater, R.layout.cryop_confirmation_goskey_invitation_content, root, attachToRoot, component);
  }

  @NonNull
  public static CryopConfirmationGoskeyInvitationContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CryopConfirmationGoskeyInvitationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the new tree is not attached, so callers place getRoot() themselves.
    return ViewDataBinding.<CryopConfirmationGoskeyInvitationContentBinding>inflateInternal(inflater, R.layout.cryop_confirmation_goskey_invitation_content, null, false, component);
  }

  public static CryopConfirmationGoskeyInvitationContentBinding bind(@NonNull View view) {
    // Binds a view that already holds this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CryopConfirmationGoskeyInvitationContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create for the view; the cast
    // narrows the base-typed result.
    return (CryopConfirmationGoskeyInvitationContentBinding)bind(component, view, R.layout.cryop_confirmation_goskey_invitation_content);
  }
}
