/*
 * Holds the views of the employee filter row layout, a PersonView photo and two text views,
 * together with the Filter.Employee view model bound to them. Static factories inflate that layout
 * or attach to an existing view. The ones without a component argument hand DataBindingUtil's
 * default component to the deprecated overloads. Those overloads call the ViewDataBinding inflate
 * or bind routine with the clients_filters_employee_item layout id. A subclass implements
 * setViewModel and decides how the view model reaches the views.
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
import ru.gardetra.sbis.design.profile.person.PersonView;

public abstract class ClientsFiltersEmployeeItemBinding extends ViewDataBinding {
  /**
   * Person view for the row's photo; what it shows is set by the subclass.
   */
  @NonNull
  public final PersonView clientsFiltersEmployeePhoto;

  @NonNull
  public final TextView clientsImplCheckboxText;

  @NonNull
  public final TextView clientsImplFilterName;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it is null until a view
   * model is set.
   */
  @Bindable
  public Filter.Employee mViewModel;

  /**
   * Each view passed in is stored once and never reassigned, so the references stay fixed for the
   * binding's lifetime.
   */
  public ClientsFiltersEmployeeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PersonView clientsFiltersEmployeePhoto,
      TextView clientsImplCheckboxText, TextView clientsImplFilterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clientsFiltersEmployeePhoto = clientsFiltersEmployeePhoto;
    this.clientsImplCheckboxText = clientsImplCheckboxText;
    this.clientsImplFilterName = clientsImplFilterName;
  }

  public abstract void setViewModel(@Nullable Filter.Employee viewModel);

  @Nullable
  public Filter.Employee getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ClientsFiltersEmployeeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root only supplies layout parameters and the inflated row is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClientsFiltersEmployeeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Not marked NonNull, unlike the inflate factories; the deprecated overload casts the base bind
   * result for this layout id.
   */
  public static ClientsFiltersEmployeeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClientsFiltersEmployeeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClientsFiltersEmployeeItemBinding>inflateInternal(inflater, R.layout.clients_filters_employee_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ClientsFiltersEmployeeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClientsFiltersEmployeeItemBinding>inflateInternal(inflater, R.layout.clients_filters_employee_item, null, false, component);
  }

  @Deprecated
  public static ClientsFiltersEmployeeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ClientsFiltersEmployeeItemBinding)bind(component, view, R.layout.clients_filters_employee_item);
  }
}
