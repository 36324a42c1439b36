/*
 * Holds typed references to the add button, the list component and the nested navigation-container
 * binding of the clients_list_component_fragment layout, and offers static ways to get an
 * instance. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id.
 * The bind overloads attach to a view that is already inflated. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the view
 * objects through the constructor.
 */
package ru.gardetra.sbis.clients_list_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.clients_list_common.R;
import ru.gardetra.sbis.crud4.ListComponentView;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;

public abstract class ClientsListComponentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SbisRoundButton clientAdd;

  @NonNull
  public final ListComponentView clientListComponent;

  @NonNull
  public final ClientsNavigationContainerBinding clientsNavigationContainer;

  /**
   * _localFieldCount tells the ViewDataBinding base how many observed local fields the subclass
   * tracks. The view arguments are stored as they are in the final fields.
   */
  public ClientsListComponentFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisRoundButton clientAdd, ListComponentView clientListComponent,
      ClientsNavigationContainerBinding clientsNavigationContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clientAdd = clientAdd;
    this.clientListComponent = clientListComponent;
    this.clientsNavigationContainer = clientsNavigationContainer;
  }

  @NonNull
  public static ClientsListComponentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so both inflation paths that take a parent share
    // one call to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClientsListComponentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the caller must add the
    // returned view itself.
    return ViewDataBinding.<ClientsListComponentFragmentBinding>inflateInternal(inflater, R.layout.clients_list_component_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ClientsListComponentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClientsListComponentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root view is detached and has no parent layout
    // params.
    return ViewDataBinding.<ClientsListComponentFragmentBinding>inflateInternal(inflater, R.layout.clients_list_component_fragment, null, false, component);
  }

  public static ClientsListComponentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClientsListComponentFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from clients_list_component_fragment, because
    // the layout id decides which binding type is built.
    return (ClientsListComponentFragmentBinding)bind(component, view, R.layout.clients_list_component_fragment);
  }
}
