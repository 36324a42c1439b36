/*
 * Declares the data-binding contract for a registry row describing an outdated certificate, held
 * inside a SwipeableLayout. The row has labels for type, storage, usage, contractor and validity,
 * a type icon with a background view, and helper views: two limiters, a barrier and a storage
 * anchor. The view model is a RegistryItemData.Certificate.Outdated kept in mViewModel, and the
 * subclass sets it and schedules a rebind. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.esigns_registry_certificate_outdated_item.
 * The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package ru.gardetra.sbis.e_signatures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public abstract class EsignsRegistryCertificateOutdatedItemBinding extends ViewDataBinding {
  /**
   * The row root, taken from bindings[0]. The subclass binds the swipe view model and a fixed
   * corner radius to it.
   */
  @NonNull
  public final SwipeableLayout esignsCertificateSwipeableLayout;

  /**
   * Found by id only; no expression writes to it.
   */
  @NonNull
  public final View esignsLimiterEnd;

  /**
   * Found by id only; no expression writes to it.
   */
  @NonNull
  public final View esignsLimiterStart;

  /**
   * Set through textOrGone, unlike the storage, type and validity labels, which get plain setText.
   */
  @NonNull
  public final SbisTextView esignsOutdatedCertificateContractorLabel;

  @NonNull
  public final SbisTextView esignsOutdatedCertificateStorageLabel;

  /**
   * Found by id only; no expression writes to it. The icon is bound on
   * esignsOutdatedCertificateTypeIcon instead.
   */
  @NonNull
  public final SuperEllipseDraweeView esignsOutdatedCertificateTypeBackground;

  /**
   * Receives the model's SabyFontIcon through bindSabyIcon.
   */
  @NonNull
  public final SbisTextView esignsOutdatedCertificateTypeIcon;

  @NonNull
  public final SbisTextView esignsOutdatedCertificateTypeLabel;

  @NonNull
  public final SbisTextView esignsOutdatedCertificateUsageLabel;

  /**
   * Found by id only; no expression writes to it.
   */
  @NonNull
  public final Barrier esignsOutdatedCertificateValidityBarrier;

  @NonNull
  public final SbisTextView esignsOutdatedCertificateValidityLabel;

  /**
   * Its visibility follows whether the model's type field is non-null, not the storage field.
   */
  @NonNull
  public final View esignsStorageStartAnchor;

  @Bindable
  protected RegistryItemData.Certificate.Outdated mViewModel;

  /**
   * Parameters follow the alphabetical order of the fields, not the layout order. _localFieldCount
   * is 0 here, because no observable field is tracked.
   */
  public EsignsRegistryCertificateOutdatedItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeableLayout esignsCertificateSwipeableLayout, View esignsLimiterEnd,
      View esignsLimiterStart, SbisTextView esignsOutdatedCertificateContractorLabel,
      SbisTextView esignsOutdatedCertificateStorageLabel,
      SuperEllipseDraweeView esignsOutdatedCertificateTypeBackground,
      SbisTextView esignsOutdatedCertificateTypeIcon,
      SbisTextView esignsOutdatedCertificateTypeLabel,
      SbisTextView esignsOutdatedCertificateUsageLabel,
      Barrier esignsOutdatedCertificateValidityBarrier,
      SbisTextView esignsOutdatedCertificateValidityLabel, View esignsStorageStartAnchor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.esignsCertificateSwipeableLayout = esignsCertificateSwipeableLayout;
    this.esignsLimiterEnd = esignsLimiterEnd;
    this.esignsLimiterStart = esignsLimiterStart;
    this.esignsOutdatedCertificateContractorLabel = esignsOutdatedCertificateContractorLabel;
    this.esignsOutdatedCertificateStorageLabel = esignsOutdatedCertificateStorageLabel;
    this.esignsOutdatedCertificateTypeBackground = esignsOutdatedCertificateTypeBackground;
    this.esignsOutdatedCertificateTypeIcon = esignsOutdatedCertificateTypeIcon;
    this.esignsOutdatedCertificateTypeLabel = esignsOutdatedCertificateTypeLabel;
    this.esignsOutdatedCertificateUsageLabel = esignsOutdatedCertificateUsageLabel;
    this.esignsOutdatedCertificateValidityBarrier = esignsOutdatedCertificateValidityBarrier;
    this.esignsOutdatedCertificateValidityLabel = esignsOutdatedCertificateValidityLabel;
    this.esignsStorageStartAnchor = esignsStorageStartAnchor;
  }

  /**
   * Implementations must store mViewModel and request a rebind. The views change only when pending
   * bindings execute.
   */
  public abstract void setViewModel(@Nullable RegistryItemData.Certificate.Outdated viewModel);

  @Nullable
  public RegistryItemData.Certificate.Outdated getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EsignsRegistryCertificateOutdatedItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EsignsRegistryCertificateOutdatedItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EsignsRegistryCertificateOutdatedItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root supplies layout params, and attachToRoot decides whether the row is added to it.
    return ViewDataBinding.<EsignsRegistryCertificateOutdatedItemBinding>inflateInternal(inflater, R.layout.esigns_registry_certificate_outdated_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EsignsRegistryCertificateOutdatedItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EsignsRegistryCertificateOutdatedItemBinding>inflateInternal(inflater, R.layout.esigns_registry_certificate_outdated_item, null, false, component);
  }

  public static EsignsRegistryCertificateOutdatedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EsignsRegistryCertificateOutdatedItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells data binding which concrete binding class to build for the view.
    return (EsignsRegistryCertificateOutdatedItemBinding)bind(component, view, R.layout.esigns_registry_certificate_outdated_item);
  }
}
