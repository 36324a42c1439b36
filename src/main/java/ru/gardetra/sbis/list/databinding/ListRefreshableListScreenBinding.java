/*
 * Abstract data-binding class for the list_refreshable_list_screen layout: it exposes the layout's
 * pull-to-refresh view and the binding of an included list-with-progress-and-stub layout, and
 * holds the ListScreenVM it is bound to. Every static inflate and bind overload resolves through
 * that one layout id, and those without a component argument pass DataBindingUtil's default
 * component. A concrete subclass supplies setViewModel.
 */
package ru.gardetra.sbis.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.progress.SbisPullToRefresh;
import ru.gardetra.sbis.list.R;
import ru.gardetra.sbis.list.base.presentation.ListScreenVM;

public abstract class ListRefreshableListScreenBinding extends ViewDataBinding {
  @NonNull
  public final ListWithProgressAndStubBinding listWithProgressAndStub;

  @NonNull
  public final SbisPullToRefresh statusRefreshLayout;

  @Bindable
  public ListScreenVM mViewModel;

  /**
   * The view references arrive already resolved, so the constructor only stores them; the base
   * class takes the component, the root view and the count of observed local fields.
   */
  public ListRefreshableListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListWithProgressAndStubBinding listWithProgressAndStub, SbisPullToRefresh statusRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listWithProgressAndStub = listWithProgressAndStub;
    this.statusRefreshLayout = statusRefreshLayout;
  }

  public abstract void setViewModel(@Nullable ListScreenVM viewModel);

  @Nullable
  public ListScreenVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListRefreshableListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListRefreshableListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListRefreshableListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListRefreshableListScreenBinding>inflateInternal(inflater, R.layout.list_refreshable_list_screen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListRefreshableListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view that gets no layout params from
    // a parent, so the caller must add the root view to a container itself.
    return ViewDataBinding.<ListRefreshableListScreenBinding>inflateInternal(inflater, R.layout.list_refreshable_list_screen, null, false, component);
  }

  public static ListRefreshableListScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListRefreshableListScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast presumes the view was inflated from list_refreshable_list_screen, since bind looks
    // up the binding by that layout id.
    return (ListRefreshableListScreenBinding)bind(component, view, R.layout.list_refreshable_list_screen);
  }
}
