/*
 * Base type for the outdated-certificate header layout: it holds the icon SbisTextView, the label
 * TextView and the RegistryItemData.OutdatedHeader view model, and offers static inflate and bind
 * entry points. Each short overload supplies DataBindingUtil's default component and calls the
 * matching deprecated overload. The deprecated overloads pass this layout's id to
 * ViewDataBinding.inflateInternal or bind. Storing the view model and refreshing views is left to
 * the subclass's setViewModel.
 */
package ru.gardetra.sbis.e_signatures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.e_signatures.R;
import ru.gardetra.sbis.e_signatures.screens.registry.presentation.item.RegistryItemData;

/**
 * Привязка данных для заголовка с информацией об устаревшем сертификате.
 */
public abstract class EsignsItemOutdatedHeaderBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView esignsOutdatedHeaderIcon;

  @NonNull
  public final TextView esignsOutdatedHeaderLabel;

  @Bindable
  protected RegistryItemData.OutdatedHeader mViewModel;

  public EsignsItemOutdatedHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView esignsOutdatedHeaderIcon, TextView esignsOutdatedHeaderLabel) {
    // _localFieldCount is how many observable fields the subclass watches; its subclass in this
    // document passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.esignsOutdatedHeaderIcon = esignsOutdatedHeaderIcon;
    this.esignsOutdatedHeaderLabel = esignsOutdatedHeaderLabel;
  }

  public abstract void setViewModel(@Nullable RegistryItemData.OutdatedHeader viewModel);

  @Nullable
  public RegistryItemData.OutdatedHeader getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EsignsItemOutdatedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the deprecated four-argument overload with the app-wide default component,
    // which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EsignsItemOutdatedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EsignsItemOutdatedHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EsignsItemOutdatedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; the concrete subclass instance
    // comes from the lookup for esigns_item_outdated_header.
    return ViewDataBinding.<EsignsItemOutdatedHeaderBinding>inflateInternal(inflater, R.layout.esigns_item_outdated_header, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EsignsItemOutdatedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflater has no parent from which to build layout params for the root
    // view, and nothing is attached.
    return ViewDataBinding.<EsignsItemOutdatedHeaderBinding>inflateInternal(inflater, R.layout.esigns_item_outdated_header, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EsignsItemOutdatedHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the layout lookup for esigns_item_outdated_header is cast to this type, so the
    // view should come from that layout.
    return (EsignsItemOutdatedHeaderBinding)bind(component, view, R.layout.esigns_item_outdated_header);
  }
}
