/*
 * Typed access to the single-selection fragment layout: an app bar with a collapsing toolbar and
 * inner container, a current-folder pointer, a search field, a list view, and two nested bindings
 * for the search toolbar and the main toolbar. The concrete subclass finds these views and passes
 * them to the constructor, which only stores them. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.clients_impl_fragment_single_selection. The bind
 * overloads wrap a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package ru.gardetra.sbis.clients_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.gardetra.sbis.clients_impl.R;
import ru.gardetra.sbis.crud3.ListComponentView;
import ru.gardetra.sbis.design.breadcrumbs.CurrentFolderView;
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput;

public abstract class ClientsImplFragmentSingleSelectionBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout clientsImplAppBar;

  @NonNull
  public final CurrentFolderView clientsImplCurrentFolderPointer;

  @NonNull
  public final ListComponentView clientsImplListView;

  @NonNull
  public final SearchInput clientsImplSearchField;

  /**
   * Binding of the search toolbar section, kept as its own binding object rather than a plain
   * view.
   */
  @NonNull
  public final ClientsImplSearchToolbarBinding clientsImplSearchToolbar;

  /**
   * Binding of the included toolbar layout; the concrete subclass watches it for changes and runs
   * its pending bindings as part of this binding's own pass.
   */
  @NonNull
  public final ClientsImplToolbarBinding clientsImplToolbar;

  @NonNull
  public final LinearLayout clientsImplToolbarInnerContainer;

  @NonNull
  public final CollapsingToolbarLayout clientsImplToolbarLayout;

  public ClientsImplFragmentSingleSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout clientsImplAppBar,
      CurrentFolderView clientsImplCurrentFolderPointer, ListComponentView clientsImplListView,
      SearchInput clientsImplSearchField, ClientsImplSearchToolbarBinding clientsImplSearchToolbar,
      ClientsImplToolbarBinding clientsImplToolbar, LinearLayout clientsImplToolbarInnerContainer,
      CollapsingToolbarLayout clientsImplToolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clientsImplAppBar = clientsImplAppBar;
    this.clientsImplCurrentFolderPointer = clientsImplCurrentFolderPointer;
    this.clientsImplListView = clientsImplListView;
    this.clientsImplSearchField = clientsImplSearchField;
    this.clientsImplSearchToolbar = clientsImplSearchToolbar;
    this.clientsImplToolbar = clientsImplToolbar;
    this.clientsImplToolbarInnerContainer = clientsImplToolbarInnerContainer;
    this.clientsImplToolbarLayout = clientsImplToolbarLayout;
  }

  @NonNull
  public static ClientsImplFragmentSingleSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, so the view is inflated with no parent
    // and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClientsImplFragmentSingleSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClientsImplFragmentSingleSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true and root is not null, the inflated layout is added to root; root
    // may be null only with attachToRoot false.
    return ViewDataBinding.<ClientsImplFragmentSingleSelectionBinding>inflateInternal(inflater, R.layout.clients_impl_fragment_single_selection, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ClientsImplFragmentSingleSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent until the caller
    // adds it.
    return ViewDataBinding.<ClientsImplFragmentSingleSelectionBinding>inflateInternal(inflater, R.layout.clients_impl_fragment_single_selection, null, false, component);
  }

  public static ClientsImplFragmentSingleSelectionBinding bind(@NonNull View view) {
    // For a view that is already inflated, such as one from a fragment's onCreateView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClientsImplFragmentSingleSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for the view; the result is
    // cast to this type.
    return (ClientsImplFragmentSingleSelectionBinding)bind(component, view, R.layout.clients_impl_fragment_single_selection);
  }
}
