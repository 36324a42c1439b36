/*
 * Declares the typed holder for the compact valid-certificate registry row. It keeps final
 * references to the row's views, holds the current RegistryItemData.Certificate.Valid.Compact
 * model, and offers static inflate and bind entry points. Every entry point ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout resource. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The subclass supplies
 * setViewModel and the view updates, so callers set the model after inflating and the views change
 * on the next binding pass.
 */
package ru.gardetra.sbis.e_signatures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.e_signatures.R;
import ru.gardetra.sbis.e_signatures.screens.registry.presentation.item.RegistryItemData;
import ru.gardetra.sbis.fresco_view.SuperEllipseDraweeView;
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout;

/**
 * Abstract so callers can depend on this type while the concrete subclass decides how model values
 * reach the views.
 */
public abstract class EsignsRegistryCertificateValidCompactItemBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor, so a binding is tied to one inflated
   * row for its whole life.
   */
  @NonNull
  public final View esignsLimiterEnd;

  @NonNull
  public final View esignsLimiterStart;

  @NonNull
  public final View esignsStorageStartAnchor;

  @NonNull
  public final SbisTextView esignsValidCertificateAuthoritiesCountLabel;

  @NonNull
  public final SbisTextView esignsValidCertificateAuthoritiesIcon;

  @NonNull
  public final SbisTextView esignsValidCertificateAvailabilityIcon;

  @NonNull
  public final SbisTextView esignsValidCertificateContractorLabel;

  @NonNull
  public final SbisTextView esignsValidCertificateStorageLabel;

  /**
   * Root of the row: the Impl takes it from bindings[0] and attaches the SwipeableVm and the
   * corner radius to it.
   */
  @NonNull
  public final SwipeableLayout esignsValidCertificateSwipeableLayout;

  @NonNull
  public final SuperEllipseDraweeView esignsValidCertificateTypeBackground;

  @NonNull
  public final SbisTextView esignsValidCertificateTypeIcon;

  @NonNull
  public final ImageView esignsValidCertificateTypeImage;

  @NonNull
  public final SbisTextView esignsValidCertificateTypeLabel;

  @NonNull
  public final SbisTextView esignsValidCertificateUsageLabel;

  /**
   * The barrier, like the two limiter views, is never written by the binding pass; it is only
   * exposed as a field.
   */
  @NonNull
  public final Barrier esignsValidCertificateValidityBarrier;

  @NonNull
  public final SbisTextView esignsValidCertificateValidityLabel;

  @NonNull
  public final SbisTextView esignsValidCertificateWarningLabel;

  @Bindable
  protected RegistryItemData.Certificate.Valid.Compact mViewModel;

  /**
   * Stores the views already located in the inflated hierarchy. _localFieldCount is the number of
   * observable fields the binding tracks; it is zero in the Impl, so its onFieldChange has nothing
   * to react to.
   */
  public EsignsRegistryCertificateValidCompactItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View esignsLimiterEnd, View esignsLimiterStart,
      View esignsStorageStartAnchor, SbisTextView esignsValidCertificateAuthoritiesCountLabel,
      SbisTextView esignsValidCertificateAuthoritiesIcon,
      SbisTextView esignsValidCertificateAvailabilityIcon,
      SbisTextView esignsValidCertificateContractorLabel,
      SbisTextView esignsValidCertificateStorageLabel,
      SwipeableLayout esignsValidCertificateSwipeableLayout,
      SuperEllipseDraweeView esignsValidCertificateTypeBackground,
      SbisTextView esignsValidCertificateTypeIcon, ImageView esignsValidCertificateTypeImage,
      SbisTextView esignsValidCertificateTypeLabel,
      SbisTextView esignsValidCertificateUsageLabel, Barrier esignsValidCertificateValidityBarrier,
      SbisTextView esignsValidCertificateValidityLabel,
      SbisTextView esignsValidCertificateWarningLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.esignsLimiterEnd = esignsLimiterEnd;
    this.esignsLimiterStart = esignsLimiterStart;
    this.esignsStorageStartAnchor = esignsStorageStartAnchor;
    this.esignsValidCertificateAuthoritiesCountLabel = esignsValidCertificateAuthoritiesCountLabel;
    this.esignsValidCertificateAuthoritiesIcon = esignsValidCertificateAuthoritiesIcon;
    this.esignsValidCertificateAvailabilityIcon = esignsValidCertificateAvailabilityIcon;
    this.esignsValidCertificateContractorLabel = esignsValidCertificateContractorLabel;
    this.esignsValidCertificateStorageLabel = esignsValidCertificateStorageLabel;
    this.esignsValidCertificateSwipeableLayout = esignsValidCertificateSwipeableLayout;
    this.esignsValidCertificateTypeBackground = esignsValidCertificateTypeBackground;
    this.esignsValidCertificateTypeIcon = esignsValidCertificateTypeIcon;
    this.esignsValidCertificateTypeImage = esignsValidCertificateTypeImage;
    this.esignsValidCertificateTypeLabel = esignsValidCertificateTypeLabel;
    this.esignsValidCertificateUsageLabel = esignsValidCertificateUsageLabel;
    this.esignsValidCertificateValidityBarrier = esignsValidCertificateValidityBarrier;
    this.esignsValidCertificateValidityLabel = esignsValidCertificateValidityLabel;
    this.esignsValidCertificateWarningLabel = esignsValidCertificateWarningLabel;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind. Views are not
   * updated in this call, so read them back only after executePendingBindings or the next frame.
   */
  public abstract void setViewModel(@Nullable RegistryItemData.Certificate.Valid.Compact viewModel);

  @Nullable
  public RegistryItemData.Certificate.Valid.Compact getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies the layout params for the row; attachToRoot true also adds the row to root at
   * once.
   */
  @NonNull
  public static EsignsRegistryCertificateValidCompactItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EsignsRegistryCertificateValidCompactItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from this row layout instead of inflating a new one.
   */
  public static EsignsRegistryCertificateValidCompactItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EsignsRegistryCertificateValidCompactItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the row layout through the given component and returns the binding
    // created for its root.
    return ViewDataBinding.<EsignsRegistryCertificateValidCompactItemBinding>inflateInternal(inflater, R.layout.esigns_registry_certificate_valid_compact_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EsignsRegistryCertificateValidCompactItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false means the row's root layout params are not resolved
    // against any parent until the caller adds the view.
    return ViewDataBinding.<EsignsRegistryCertificateValidCompactItemBinding>inflateInternal(inflater, R.layout.esigns_registry_certificate_valid_compact_item, null, false, component);
  }

  @Deprecated
  public static EsignsRegistryCertificateValidCompactItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind building the binding for this layout id; a view from
    // another layout does not yield this type.
    return (EsignsRegistryCertificateValidCompactItemBinding)ViewDataBinding.bind(component, view, R.layout.esigns_registry_certificate_valid_compact_item);
  }
}
