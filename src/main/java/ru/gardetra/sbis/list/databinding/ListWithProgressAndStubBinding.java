/*
 * Gives typed access to the list_with_progress_and_stub layout: the list_screen binding it
 * includes and a ListScreenVM. ListRefreshableListScreenBindingImpl includes this layout, passes
 * its view model in through setViewModel and runs this binding's pass after its own. The inflate
 * overloads and bind mirror those of the other layouts, and those without a component pass
 * DataBindingUtil's default one.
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

import ru.gardetra.sbis.list.R;
import ru.gardetra.sbis.list.base.presentation.ListScreenVM;

public abstract class ListWithProgressAndStubBinding extends ViewDataBinding {
  /**
   * This is the binding of the included list_screen layout, which reaches the SbisList through its
   * listSbisList field.
   */
  @NonNull
  public final ListScreenBinding listScreen;


  @Bindable
  protected ListScreenVM mViewModel;

  protected ListWithProgressAndStubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListScreenBinding listScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listScreen = listScreen;
  }

  public abstract void setViewModel(@Nullable ListScreenVM viewModel);

  /**
   * Returns the view model last stored in mViewModel, or null until one is set.
   */
  @Nullable
  public ListScreenVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListWithProgressAndStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListWithProgressAndStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; root still supplies its
    // layout parameters either way.
    return ViewDataBinding.<ListWithProgressAndStubBinding>inflateInternal(inflater, R.layout.list_with_progress_and_stub, root, attachToRoot, component);
  }

  @NonNull
  public static ListWithProgressAndStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListWithProgressAndStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the view comes back unattached and without the XML root's layout
    // parameters.
    return ViewDataBinding.<ListWithProgressAndStubBinding>inflateInternal(inflater, R.layout.list_with_progress_and_stub, null, false, component);
  }

  public static ListWithProgressAndStubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListWithProgressAndStubBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListWithProgressAndStubBinding)bind(component, view, R.layout.list_with_progress_and_stub);
  }
}
