/*
 * Declares the views of the regular confirmation layout and its single bindable variable, the
 * ConfirmationService, and leaves setService and rebinding to a subclass. The inflate and bind
 * methods without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's
 * id and cast the result to this type.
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
 * Views of the certact_legacy_regular_confirmation_content layout and the confirmation service they show.
 */
public abstract class CertactLegacyRegularConfirmationContentBinding extends ViewDataBinding {
  /**
   * The views are final and set once by the constructor from the mapped bindings array, so they
   * stay the same for the binding's whole life.
   */
  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView certactRegularConfirmationDescription;

  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView certactRegularConfirmationImage;

  @NonNull
  public final android.widget.LinearLayout certactRegularConfirmationLayout;

  /**
   * Set through the subclass's setService; getService returns the last value set, or null if none
   * was set.
   */
  @Bindable
  protected ru.gardetra.sbis.certificate_activation.domain.ConfirmationService mService;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the subclass in
   * this package passes 0.
   */
  public CertactLegacyRegularConfirmationContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.design.sbis_text_view.SbisTextView certactRegularConfirmationDescription, com.facebook.drawee.view.SimpleDraweeView certactRegularConfirmationImage, android.widget.LinearLayout certactRegularConfirmationLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.certactRegularConfirmationDescription = certactRegularConfirmationDescription;
    this.certactRegularConfirmationImage = certactRegularConfirmationImage;
    this.certactRegularConfirmationLayout = certactRegularConfirmationLayout;
  }

  public abstract void setService(@Nullable ru.gardetra.sbis.certificate_activation.domain.ConfirmationService service);

  @Nullable
  public ru.gardetra.sbis.certificate_activation.domain.ConfirmationService getService() {
    return mService;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static CertactLegacyRegularConfirmationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CertactLegacyRegularConfirmationContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CertactLegacyRegularConfirmationContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CertactLegacyRegularConfirmationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CertactLegacyRegularConfirmationContentBinding>inflateInternal(inflater, R.layout.certact_legacy_regular_confirmation_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CertactLegacyRegularConfirmationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree is not attached anywhere and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<CertactLegacyRegularConfirmationContentBinding>inflateInternal(inflater, R.layout.certact_legacy_regular_confirmation_content, null, false, component);
  }

  @Deprecated
  public static CertactLegacyRegularConfirmationContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CertactLegacyRegularConfirmationContentBinding)bind(component, view, R.layout.certact_legacy_regular_confirmation_content);
  }
}
