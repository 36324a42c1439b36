/*
 * Exposes the seven views of the certact_fragment_dss_confirmation layout as final typed fields,
 * including the header title, header icon, header divider, description, description image and
 * cancel area. It declares no bindable variables, so a binding is only a holder of view
 * references. The plain inflate and bind overloads pass DataBindingUtil's default component to the
 * deprecated overloads that take one, and those hand the layout id to the base class.
 */
package ru.gardetra.sbis.certificate_activation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.certificate_activation.R;

/**
 * Views of the certact_fragment_dss_confirmation layout.
 */
public abstract class CertactFragmentDssConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView certactMydssConfirmationCancelArea;

  @NonNull
  public final android.widget.TextView certactMydssConfirmationDescription;

  @NonNull
  public final android.widget.ImageView certactMydssConfirmationDescriptionImage;

  @NonNull
  public final android.widget.LinearLayout certactMydssConfirmationHeader;

  @NonNull
  public final android.view.View certactMydssConfirmationHeaderDivider;

  @NonNull
  public final android.widget.ImageView certactMydssConfirmationHeaderIcon;

  @NonNull
  public final android.widget.TextView certactMydssConfirmationHeaderTitle;

  /**
   * Views arrive in a fixed order that must match the field order. Swapping two arguments of the
   * same type, such as two TextViews, would compile but put each view in the wrong field.
   */
  public CertactFragmentDssConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView certactMydssConfirmationCancelArea, android.widget.TextView certactMydssConfirmationDescription, android.widget.ImageView certactMydssConfirmationDescriptionImage, android.widget.LinearLayout certactMydssConfirmationHeader, android.view.View certactMydssConfirmationHeaderDivider, android.widget.ImageView certactMydssConfirmationHeaderIcon, android.widget.TextView certactMydssConfirmationHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.certactMydssConfirmationCancelArea = certactMydssConfirmationCancelArea;
    this.certactMydssConfirmationDescription = certactMydssConfirmationDescription;
    this.certactMydssConfirmationDescriptionImage = certactMydssConfirmationDescriptionImage;
    this.certactMydssConfirmationHeader = certactMydssConfirmationHeader;
    this.certactMydssConfirmationHeaderDivider = certactMydssConfirmationHeaderDivider;
    this.certactMydssConfirmationHeaderIcon = certactMydssConfirmationHeaderIcon;
    this.certactMydssConfirmationHeaderTitle = certactMydssConfirmationHeaderTitle;
  }

  @NonNull
  public static CertactFragmentDssConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CertactFragmentDssConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CertactFragmentDssConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CertactFragmentDssConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true, and inflateInternal returns it
    // typed as this binding.
    return ViewDataBinding.<CertactFragmentDssConfirmationBinding>inflateInternal(inflater, R.layout.certact_fragment_dss_confirmation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CertactFragmentDssConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and no attaching, so the caller must place the root view.
    return ViewDataBinding.<CertactFragmentDssConfirmationBinding>inflateInternal(inflater, R.layout.certact_fragment_dss_confirmation, null, false, component);
  }

  @Deprecated
  public static CertactFragmentDssConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from certact_fragment_dss_confirmation.
    return (CertactFragmentDssConfirmationBinding)bind(component, view, R.layout.certact_fragment_dss_confirmation);
  }
}
