/*
 * Holds the two text views of the checkable filter row layout and the Filter.Checkable view model
 * bound to them, plus static factories that inflate that layout or attach to an already inflated
 * view. The factories without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads call the ViewDataBinding inflate or bind routine with the
 * clients_filters_checkable_item layout id. The concrete subclass implements setViewModel and
 * refreshes the views; the fields here are the state it shares with callers.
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

public abstract class ClientsFiltersCheckableItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView clientsImplCheckboxText;

  @NonNull
  public final TextView clientsImplFilterName;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel and by the subclass on
   * each refresh; it stays null until a view model is set.
   */
  @Bindable
  public Filter.Checkable mViewModel;

  public ClientsFiltersCheckableItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView clientsImplCheckboxText, TextView clientsImplFilterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clientsImplCheckboxText = clientsImplCheckboxText;
    this.clientsImplFilterName = clientsImplFilterName;
  }

  public abstract void setViewModel(@Nullable Filter.Checkable viewModel);

  @Nullable
  public Filter.Checkable getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ClientsFiltersCheckableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the root with attachToRoot false lets the layout take its parameters from the parent
    // without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClientsFiltersCheckableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Unlike the inflate factories this is not marked NonNull, because the deprecated overload casts
   * whatever the base bind returns for this layout id.
   */
  public static ClientsFiltersCheckableItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClientsFiltersCheckableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClientsFiltersCheckableItemBinding>inflateInternal(inflater, R.layout.clients_filters_checkable_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ClientsFiltersCheckableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClientsFiltersCheckableItemBinding>inflateInternal(inflater, R.layout.clients_filters_checkable_item, null, false, component);
  }

  @Deprecated
  public static ClientsFiltersCheckableItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ClientsFiltersCheckableItemBinding)bind(component, view, R.layout.clients_filters_checkable_item);
  }
}
