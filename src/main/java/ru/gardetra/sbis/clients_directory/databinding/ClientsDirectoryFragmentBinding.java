/*
 * Binds the clients_directory_fragment layout to typed references to its four views: a floating
 * button panel, a list view, a round button and a top navigation view. Each is held in a final
 * field that the constructor sets once. The inflate methods build the layout through
 * ViewDataBinding.inflateInternal, and the bind methods wrap a view that is already inflated.
 * Variants without a component argument pass DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated variants that take one.
 */
package ru.gardetra.sbis.clients_directory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.clients_directory.R;
import ru.gardetra.sbis.crud4.ListComponentView;
import ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;

public abstract class ClientsDirectoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SbisFloatingButtonPanel clientsDirectoryFloatingButtonPanel;

  @NonNull
  public final ListComponentView clientsDirectoryListView;

  @NonNull
  public final SbisRoundButton clientsDirectoryRegistryFab;

  @NonNull
  public final SbisTopNavigationView clientsDirectoryTopNavigation;

  /**
   * Receives the four views already resolved from the layout by a subclass, and passes the local
   * field count to the base class unchanged.
   */
  public ClientsDirectoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SbisFloatingButtonPanel clientsDirectoryFloatingButtonPanel, ListComponentView clientsDirectoryListView,
      SbisRoundButton clientsDirectoryRegistryFab, SbisTopNavigationView clientsDirectoryTopNavigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clientsDirectoryFloatingButtonPanel = clientsDirectoryFloatingButtonPanel;
    this.clientsDirectoryListView = clientsDirectoryListView;
    this.clientsDirectoryRegistryFab = clientsDirectoryRegistryFab;
    this.clientsDirectoryTopNavigation = clientsDirectoryTopNavigation;
  }

  @NonNull
  public static ClientsDirectoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; root supplies layout parameters and, only when
    // attachToRoot is true, also becomes the parent of the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClientsDirectoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClientsDirectoryFragmentBinding>inflateInternal(inflater, R.layout.clients_directory_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ClientsDirectoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClientsDirectoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<ClientsDirectoryFragmentBinding>inflateInternal(inflater, R.layout.clients_directory_fragment, null, false, component);
  }

  public static ClientsDirectoryFragmentBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads without a component argument.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClientsDirectoryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by the clients_directory_fragment layout id, and the cast
    // assumes the view came from that layout.
    return (ClientsDirectoryFragmentBinding)bind(component, view, R.layout.clients_directory_fragment);
  }
}
