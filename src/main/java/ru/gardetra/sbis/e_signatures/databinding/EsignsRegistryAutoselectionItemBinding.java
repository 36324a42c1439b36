/*
 * Declares the data-binding contract for a registry row with a switch and a title, bound to an
 * AutoselectionState view model. Every static factory ends in ViewDataBinding.inflateInternal or
 * bind for R.layout.esigns_registry_autoselection_item. From that layout id, data binding builds
 * the concrete subclass. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The subclass implements setViewModel, storing mViewModel
 * and scheduling a rebind.
 */
package ru.gardetra.sbis.e_signatures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.e_signatures.R;
import ru.gardetra.sbis.e_signatures.screens.registry.presentation.item.RegistryItemData;
import ru.gardetra.sbis.sbis_switch.Switch;

public abstract class EsignsRegistryAutoselectionItemBinding extends ViewDataBinding {
  @NonNull
  public final Switch esignsRegistryAutoselectionSwitcher;

  @NonNull
  public final SbisTextView esignsRegistryAutoselectionTitle;

  @Bindable
  protected RegistryItemData.AutoselectionState mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the Impl passes 1, for
   * the isEnabledData field.
   */
  public EsignsRegistryAutoselectionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Switch esignsRegistryAutoselectionSwitcher,
      SbisTextView esignsRegistryAutoselectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.esignsRegistryAutoselectionSwitcher = esignsRegistryAutoselectionSwitcher;
    this.esignsRegistryAutoselectionTitle = esignsRegistryAutoselectionTitle;
  }

  /**
   * Implementations must store mViewModel and request a rebind. The views change only when pending
   * bindings execute.
   */
  public abstract void setViewModel(@Nullable RegistryItemData.AutoselectionState viewModel);

  @Nullable
  public RegistryItemData.AutoselectionState getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EsignsRegistryAutoselectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EsignsRegistryAutoselectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EsignsRegistryAutoselectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot decides whether the row is added to it.
    return ViewDataBinding.<EsignsRegistryAutoselectionItemBinding>inflateInternal(inflater, R.layout.esigns_registry_autoselection_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EsignsRegistryAutoselectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EsignsRegistryAutoselectionItemBinding>inflateInternal(inflater, R.layout.esigns_registry_autoselection_item, null, false, component);
  }

  public static EsignsRegistryAutoselectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EsignsRegistryAutoselectionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells data binding which concrete binding class to build for a view inflated
    // from this layout.
    return (EsignsRegistryAutoselectionItemBinding)bind(component, view, R.layout.esigns_registry_autoselection_item);
  }
}
