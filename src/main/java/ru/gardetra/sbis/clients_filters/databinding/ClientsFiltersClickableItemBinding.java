/*
 * Holds the filter-name and arrow text views of the clickable filter row layout and the
 * Filter.Clickable view model bound to them. It also supplies static factories that inflate that
 * layout or attach to an existing view. The factories without a component argument hand
 * DataBindingUtil's default component to the deprecated overloads. Those overloads call the
 * ViewDataBinding inflate or bind routine with the clients_filters_clickable_item layout id. The
 * subclass implements setViewModel and updates the views.
 */
package ru.gardetra.sbis.clients_filters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.clients_filters.R;
import ru.gardetra.sbis.clients_filters.view_model.Filter;

public abstract class ClientsFiltersClickableItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView clientsImplFilterName;

  @NonNull
  public final TextView clientsImplMoreArrow;

  /**
   * Written by the subclass's setViewModel and read by getViewModel and by each refresh; it is
   * null until set.
   */
  @Bindable
  public Filter.Clickable mViewModel;

  public ClientsFiltersClickableItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView clientsImplFilterName, TextView clientsImplMoreArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clientsImplFilterName = clientsImplFilterName;
    this.clientsImplMoreArrow = clientsImplMoreArrow;
  }

  public abstract void setViewModel(@Nullable Filter.Clickable viewModel);

  @Nullable
  public Filter.Clickable getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ClientsFiltersClickableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root only supplies layout parameters and the inflated view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClientsFiltersClickableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Not marked NonNull, unlike the inflate factories; the deprecated overload casts the base bind
   * result for this layout id.
   */
  public static ClientsFiltersClickableItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClientsFiltersClickableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClientsFiltersClickableItemBinding>inflateInternal(inflater, R.layout.clients_filters_clickable_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ClientsFiltersClickableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClientsFiltersClickableItemBinding>inflateInternal(inflater, R.layout.clients_filters_clickable_item, null, false, component);
  }

  @Deprecated
  public static ClientsFiltersClickableItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ClientsFiltersClickableItemBinding)bind(component, view, R.layout.clients_filters_clickable_item);
  }
}
