/*
 * Exposes the seven id'd children of the cryop_confirmation_egov_content layout as final fields
 * and supplies the usual inflate and bind factories. The root LinearLayout has no field of its
 * own, so code that needs it goes through getRoot(). Construction is left to a subclass, which
 * locates each view and hands it to the constructor in the fixed order of its parameters. inflate
 * and bind reach that subclass through ViewDataBinding with this layout id.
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
 * Base type for R.layout.cryop_confirmation_egov_content. The layout declares no variables.
 */
public abstract class CryopConfirmationEgovContentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout cryopEgovHeaderContainerLayout;

  @NonNull
  public final android.widget.FrameLayout cryopEgovQrLayout;

  @NonNull
  public final android.widget.ImageView cryopEgovQrContent;

  @NonNull
  public final ru.gardetra.sbis.design.buttons.SbisButton cryopEgovPrimaryAppButton;

  @NonNull
  public final ru.gardetra.sbis.design.buttons.SbisButton cryopEgovSecondaryAppButton;

  @NonNull
  public final android.widget.LinearLayout cryopEgovSpoilerLayout;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView cryopEgovSpoilerIcon;

  /**
   * Parameter order must match the order in which the subclass casts bindings[1] to bindings[7];
   * swapping the two FrameLayout arguments would still compile, yet each field would point at the
   * wrong view.
   */
  public CryopConfirmationEgovContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.FrameLayout cryopEgovHeaderContainerLayout,
      android.widget.FrameLayout cryopEgovQrLayout,
      android.widget.ImageView cryopEgovQrContent,
      ru.gardetra.sbis.design.buttons.SbisButton cryopEgovPrimaryAppButton,
      ru.gardetra.sbis.design.buttons.SbisButton cryopEgovSecondaryAppButton,
      android.widget.LinearLayout cryopEgovSpoilerLayout,
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView cryopEgovSpoilerIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cryopEgovHeaderContainerLayout = cryopEgovHeaderContainerLayout;
    this.cryopEgovQrLayout = cryopEgovQrLayout;
    this.cryopEgovQrContent = cryopEgovQrContent;
    this.cryopEgovPrimaryAppButton = cryopEgovPrimaryAppButton;
    this.cryopEgovSecondaryAppButton = cryopEgovSecondaryAppButton;
    this.cryopEgovSpoilerLayout = cryopEgovSpoilerLayout;
    this.cryopEgovSpoilerIcon = cryopEgovSpoilerIcon;
  }

  @NonNull
  public static CryopConfirmationEgovContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, then delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CryopConfirmationEgovContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; passing a root with attachToRoot true adds the inflated tree to that
    // parent.
    return ViewDataBinding.<CryopConfirmationEgovContentBinding>inflateInternal(inflater, R.layout.cryop_confirmation_egov_content, root, attachToRoot, component);
  }

  @NonNull
  public static CryopConfirmationEgovContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CryopConfirmationEgovContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout params from a parent are not applied and the view stays
    // detached.
    return ViewDataBinding.<CryopConfirmationEgovContentBinding>inflateInternal(inflater, R.layout.cryop_confirmation_egov_content, null, false, component);
  }

  public static CryopConfirmationEgovContentBinding bind(@NonNull View view) {
    // Single-argument form; the component defaults as it does in inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CryopConfirmationEgovContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the ViewDataBinding that the library returns for this layout id.
    return (CryopConfirmationEgovContentBinding)bind(component, view, R.layout.cryop_confirmation_egov_content);
  }
}
