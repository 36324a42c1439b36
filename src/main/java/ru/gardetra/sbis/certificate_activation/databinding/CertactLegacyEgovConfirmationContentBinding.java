/*
 * Exposes the views of the certact_legacy_egov_confirmation_content layout: two SbisButton app
 * buttons, a QR image inside a FrameLayout, a spoiler icon inside its LinearLayout, and the outer
 * LinearLayout. It declares no bindable variables, so callers interact only with these fields. The
 * plain inflate and bind overloads supply DataBindingUtil's default component and delegate to the
 * deprecated overloads, which pass this layout's id to the base class.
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
 * Views of the certact_legacy_egov_confirmation_content layout.
 */
public abstract class CertactLegacyEgovConfirmationContentBinding extends ViewDataBinding {
  @NonNull
  public final ru.gardetra.sbis.design.buttons.SbisButton certactEgovBusinessAppButton;

  /**
   * certactEgovLayout is the root of the inflated layout, so it is the same view that getRoot
   * returns.
   */
  @NonNull
  public final android.widget.LinearLayout certactEgovLayout;

  @NonNull
  public final ru.gardetra.sbis.design.buttons.SbisButton certactEgovMobileAppButton;

  @NonNull
  public final android.widget.ImageView certactEgovQrContent;

  @NonNull
  public final android.widget.FrameLayout certactEgovQrLayout;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView certactEgovSpoilerIcon;

  @NonNull
  public final android.widget.LinearLayout certactEgovSpoilerLayout;

  /**
   * The argument order has to match the fields. The two SbisButtons and the two LinearLayouts are
   * each interchangeable by type, so swapping them would still compile.
   */
  public CertactLegacyEgovConfirmationContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.design.buttons.SbisButton certactEgovBusinessAppButton, android.widget.LinearLayout certactEgovLayout, ru.gardetra.sbis.design.buttons.SbisButton certactEgovMobileAppButton, android.widget.ImageView certactEgovQrContent, android.widget.FrameLayout certactEgovQrLayout, ru.gardetra.sbis.design.sbis_text_view.SbisTextView certactEgovSpoilerIcon, android.widget.LinearLayout certactEgovSpoilerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.certactEgovBusinessAppButton = certactEgovBusinessAppButton;
    this.certactEgovLayout = certactEgovLayout;
    this.certactEgovMobileAppButton = certactEgovMobileAppButton;
    this.certactEgovQrContent = certactEgovQrContent;
    this.certactEgovQrLayout = certactEgovQrLayout;
    this.certactEgovSpoilerIcon = certactEgovSpoilerIcon;
    this.certactEgovSpoilerLayout = certactEgovSpoilerLayout;
  }

  @NonNull
  public static CertactLegacyEgovConfirmationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CertactLegacyEgovConfirmationContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CertactLegacyEgovConfirmationContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CertactLegacyEgovConfirmationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only when attachToRoot is true, and the binding comes back
    // typed as this class.
    return ViewDataBinding.<CertactLegacyEgovConfirmationContentBinding>inflateInternal(inflater, R.layout.certact_legacy_egov_confirmation_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CertactLegacyEgovConfirmationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This uses no parent and no attaching, so the caller places the root view.
    return ViewDataBinding.<CertactLegacyEgovConfirmationContentBinding>inflateInternal(inflater, R.layout.certact_legacy_egov_confirmation_content, null, false, component);
  }

  @Deprecated
  public static CertactLegacyEgovConfirmationContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from certact_legacy_egov_confirmation_content.
    return (CertactLegacyEgovConfirmationContentBinding)bind(component, view, R.layout.certact_legacy_egov_confirmation_content);
  }
}
