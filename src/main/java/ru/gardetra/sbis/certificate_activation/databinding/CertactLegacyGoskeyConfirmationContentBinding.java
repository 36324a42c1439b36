/*
 * Exposes the thirteen views of the certact_legacy_goskey_confirmation_content layout and declares
 * two bindable variables, a LegacyConfirmationUi and an ActivationUiEventListener. Views come in
 * through the constructor and stay in final fields. The variables go in through abstract setters
 * for a subclass to implement and come out through getters that return the protected fields.
 * Callers obtain a binding with inflate or bind, and the overloads without a component use
 * DataBindingUtil's default one and delegate to the deprecated overloads that name this layout.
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
 * Views of the certact_legacy_goskey_confirmation_content layout, the legacy confirmation and its action listener.
 */
public abstract class CertactLegacyGoskeyConfirmationContentBinding extends ViewDataBinding {
  @NonNull
  public final ru.gardetra.sbis.design.buttons.SbisButton certactGoskeyCancelButton;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView certactGoskeyConfirmationDescription;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView certactGoskeyConfirmationExpirationInfo;

  @NonNull
  public final android.widget.LinearLayout certactGoskeyConfirmationLayout;

  @NonNull
  public final ru.gardetra.sbis.design.buttons.SbisButton certactGoskeyOpenAppButton;

  @NonNull
  public final ru.gardetra.sbis.design.buttons.SbisButton certactGoskeyOpenAppWaitingButton;

  @NonNull
  public final android.widget.ImageView certactGoskeyQrContent;

  @NonNull
  public final android.widget.FrameLayout certactGoskeyQrLayout;

  @NonNull
  public final ru.gardetra.sbis.design.buttons.SbisButton certactGoskeyResendButton;

  @NonNull
  public final ru.gardetra.sbis.design.buttons.SbisButton certactGoskeyRetryButton;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView certactGoskeySpoilerIcon;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView certactGoskeySpoilerLabel;

  @NonNull
  public final android.widget.LinearLayout certactGoskeySpoilerLayout;

  /**
   * This backs getConfirmationUi. It starts as null and is never assigned in this class.
   */
  @Bindable
  protected ru.gardetra.sbis.certificate_activation.presentation.confirmation.LegacyConfirmationUi mConfirmationUi;

  /**
   * This backs getClickListener. Like mConfirmationUi, it stays null until something stores a
   * listener.
   */
  @Bindable
  protected ru.gardetra.sbis.certificate_activation.domain.ActivationUiEventListener mClickListener;

  /**
   * The thirteen views must arrive in field order. Several arguments share a type, such as five
   * SbisButtons and four SbisTextViews, so a swap would compile silently and wire the wrong view.
   */
  public CertactLegacyGoskeyConfirmationContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.design.buttons.SbisButton certactGoskeyCancelButton, ru.gardetra.sbis.design.sbis_text_view.SbisTextView certactGoskeyConfirmationDescription, ru.gardetra.sbis.design.sbis_text_view.SbisTextView certactGoskeyConfirmationExpirationInfo, android.widget.LinearLayout certactGoskeyConfirmationLayout, ru.gardetra.sbis.design.buttons.SbisButton certactGoskeyOpenAppButton, ru.gardetra.sbis.design.buttons.SbisButton certactGoskeyOpenAppWaitingButton, android.widget.ImageView certactGoskeyQrContent, android.widget.FrameLayout certactGoskeyQrLayout, ru.gardetra.sbis.design.buttons.SbisButton certactGoskeyResendButton, ru.gardetra.sbis.design.buttons.SbisButton certactGoskeyRetryButton, ru.gardetra.sbis.design.sbis_text_view.SbisTextView certactGoskeySpoilerIcon, ru.gardetra.sbis.design.sbis_text_view.SbisTextView certactGoskeySpoilerLabel, android.widget.LinearLayout certactGoskeySpoilerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.certactGoskeyCancelButton = certactGoskeyCancelButton;
    this.certactGoskeyConfirmationDescription = certactGoskeyConfirmationDescription;
    this.certactGoskeyConfirmationExpirationInfo = certactGoskeyConfirmationExpirationInfo;
    this.certactGoskeyConfirmationLayout = certactGoskeyConfirmationLayout;
    this.certactGoskeyOpenAppButton = certactGoskeyOpenAppButton;
    this.certactGoskeyOpenAppWaitingButton = certactGoskeyOpenAppWaitingButton;
    this.certactGoskeyQrContent = certactGoskeyQrContent;
    this.certactGoskeyQrLayout = certactGoskeyQrLayout;
    this.certactGoskeyResendButton = certactGoskeyResendButton;
    this.certactGoskeyRetryButton = certactGoskeyRetryButton;
    this.certactGoskeySpoilerIcon = certactGoskeySpoilerIcon;
    this.certactGoskeySpoilerLabel = certactGoskeySpoilerLabel;
    this.certactGoskeySpoilerLayout = certactGoskeySpoilerLayout;
  }

  /**
   * This is abstract, so storing the value and refreshing the views depends on the concrete
   * subclass. Null is accepted.
   */
  public abstract void setConfirmationUi(@Nullable ru.gardetra.sbis.certificate_activation.presentation.confirmation.LegacyConfirmationUi confirmationUi);

  @Nullable
  public ru.gardetra.sbis.certificate_activation.presentation.confirmation.LegacyConfirmationUi getConfirmationUi() {
    return mConfirmationUi;
  }

  /**
   * A null listener is accepted, after which getClickListener returns null.
   */
  public abstract void setClickListener(@Nullable ru.gardetra.sbis.certificate_activation.domain.ActivationUiEventListener clickListener);

  @Nullable
  public ru.gardetra.sbis.certificate_activation.domain.ActivationUiEventListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static CertactLegacyGoskeyConfirmationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CertactLegacyGoskeyConfirmationContentBinding inflate(@NonNull LayoutInflater inflater) {
    // This forwards to the component overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CertactLegacyGoskeyConfirmationContentBinding bind(@NonNull View view) {
    // This uses the default component for the lookup on an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CertactLegacyGoskeyConfirmationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated under root and attached only when attachToRoot is true.
    return ViewDataBinding.<CertactLegacyGoskeyConfirmationContentBinding>inflateInternal(inflater, R.layout.certact_legacy_goskey_confirmation_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CertactLegacyGoskeyConfirmationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attaching leave the view detached, so the caller adds it to a
    // parent.
    return ViewDataBinding.<CertactLegacyGoskeyConfirmationContentBinding>inflateInternal(inflater, R.layout.certact_legacy_goskey_confirmation_content, null, false, component);
  }

  @Deprecated
  public static CertactLegacyGoskeyConfirmationContentBinding bind(@NonNull View view, @Nullable Object component) {
    // This is valid only for a view inflated from certact_legacy_goskey_confirmation_content,
    // because the lookup is keyed by that layout id.
    return (CertactLegacyGoskeyConfirmationContentBinding)bind(component, view, R.layout.certact_legacy_goskey_confirmation_content);
  }
}
