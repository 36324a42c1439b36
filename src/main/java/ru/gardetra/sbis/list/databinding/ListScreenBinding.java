/*
 * Gives typed access to the list_screen layout: the SbisList it contains and the ListScreenVM
 * bound to it. The inflate overloads and bind mirror each other, and those without a component
 * pass DataBindingUtil's default one. The concrete subclass implements setViewModel, which stores
 * the view model in mViewModel and schedules a binding pass.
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

import ru.gardetra.sbis.list.view.SbisList;
import ru.gardetra.sbis.list.R;
import ru.gardetra.sbis.list.base.presentation.ListScreenVM;

public abstract class ListScreenBinding extends ViewDataBinding {
  @NonNull
  public final SbisList listSbisList;


  /**
   * This field is bindable, so a change can be announced through notifyPropertyChanged with
   * BR.viewModel; getViewModel returns the last value set, or null until one is set.
   */
  @Bindable
  protected ListScreenVM mViewModel;

  protected ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SbisList listSbisList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listSbisList = listSbisList;
  }

  public abstract void setViewModel(@Nullable ListScreenVM viewModel);

  @Nullable
  public ListScreenVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated root and receives it as a child only when
    // attachToRoot is true.
    return ViewDataBinding.<ListScreenBinding>inflateInternal(inflater, R.layout.list_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view comes back unattached and without the XML root's layout
    // parameters.
    return ViewDataBinding.<ListScreenBinding>inflateInternal(inflater, R.layout.list_screen, null, false, component);
  }

  public static ListScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListScreenBinding)bind(component, view, R.layout.list_screen);
  }
}
