/*
 * Gives typed access to the app bar, collapsing toolbar, list view and search input of the
 * clients_impl_fragment_multi_selection layout. Unlike the row bindings, it declares no bindable
 * variable, so callers drive these views directly through the public fields. The static inflate
 * and bind methods pass this layout's id to ViewDataBinding, and the concrete subclass supplies
 * the located views to the constructor.
 */
package ru.gardetra.sbis.clients_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.gardetra.sbis.clients_impl.R;
import ru.gardetra.sbis.crud3.ListComponentView;
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput;

public abstract class ClientsImplFragmentMultiSelectionBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout clientsImplAppBarLayout;

  @NonNull
  public final CollapsingToolbarLayout clientsImplCollapsingToolbar;

  @NonNull
  public final ListComponentView clientsImplListView;

  @NonNull
  public final SearchInput clientsImplSearchInput;

  /**
   * The views are stored in final fields and stay fixed for the binding's lifetime; the subclass
   * passes 0 as the local field count, so nothing here is observed.
   */
  public ClientsImplFragmentMultiSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout clientsImplAppBarLayout,
      CollapsingToolbarLayout clientsImplCollapsingToolbar, ListComponentView clientsImplListView,
      SearchInput clientsImplSearchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clientsImplAppBarLayout = clientsImplAppBarLayout;
    this.clientsImplCollapsingToolbar = clientsImplCollapsingToolbar;
    this.clientsImplListView = clientsImplListView;
    this.clientsImplSearchInput = clientsImplSearchInput;
  }

  @NonNull
  public static ClientsImplFragmentMultiSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default binding component and passes it on to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClientsImplFragmentMultiSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClientsImplFragmentMultiSelectionBinding>inflateInternal(inflater, R.layout.clients_impl_fragment_multi_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ClientsImplFragmentMultiSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClientsImplFragmentMultiSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a container.
    return ViewDataBinding.<ClientsImplFragmentMultiSelectionBinding>inflateInternal(inflater, R.layout.clients_impl_fragment_multi_selection, null, false, component);
  }

  public static ClientsImplFragmentMultiSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClientsImplFragmentMultiSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a hierarchy inflated from this layout, because the result is
    // cast to this type.
    return (ClientsImplFragmentMultiSelectionBinding)bind(component, view, R.layout.clients_impl_fragment_multi_selection);
  }
}
