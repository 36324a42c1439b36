/*
 * Holds typed references to the views of the tasks_impl_fragment_list_tablet layout, along with
 * the bindable TasksListViewModel. It also offers static factories that inflate that layout or
 * bind to an existing view. It shares the list, app bar, refresh, search panel and dialog
 * container fields with the phone binding. In place of the phone binding's toolbar, title and tabs
 * container, it exposes three delegation TextViews and a LinearLayout for toolbar tabs. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the tablet layout
 * id, and the short overloads pass DataBindingUtil.getDefaultComponent().
 */
package ru.gardetra.sbis.tasks.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.gardetra.sbis.design.list_header.HeaderDateView;
import ru.gardetra.sbis.design.progress.SbisPullToRefresh;
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput;
import ru.gardetra.sbis.tasks.impl.R;
import ru.gardetra.sbis.tasks.impl.list.TasksListViewModel;

public abstract class TasksImplFragmentListTabletBinding extends ViewDataBinding {
  @NonNull
  public final TextView tasksImplDelegationCancelIcon;

  @NonNull
  public final TextView tasksImplDelegationIcon;

  @NonNull
  public final TextView tasksImplDelegationName;

  @NonNull
  public final FrameLayout tasksImplDialogsContainer;

  @NonNull
  public final AppBarLayout tasksImplListAppBar;

  @NonNull
  public final CollapsingToolbarLayout tasksImplListCollapsingAppBar;

  @NonNull
  public final RecyclerView tasksImplListContent;

  @NonNull
  public final CoordinatorLayout tasksImplListCoordinator;

  @NonNull
  public final HeaderDateView tasksImplListHeaderDate;

  @NonNull
  public final SbisPullToRefresh tasksImplListRefresh;

  @NonNull
  public final SearchInput tasksImplListSearchFilterPanel;

  @NonNull
  public final LinearLayout tasksImplListTabletToolbarTabs;

  /**
   * Assign it through setViewModel; the subclass decides what a change triggers.
   */
  @Bindable
  public TasksListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots tracked for change listeners. The view
   * arguments arrive already located and are stored once.
   */
  public TasksImplFragmentListTabletBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tasksImplDelegationCancelIcon, TextView tasksImplDelegationIcon,
      TextView tasksImplDelegationName, FrameLayout tasksImplDialogsContainer,
      AppBarLayout tasksImplListAppBar, CollapsingToolbarLayout tasksImplListCollapsingAppBar,
      RecyclerView tasksImplListContent, CoordinatorLayout tasksImplListCoordinator,
      HeaderDateView tasksImplListHeaderDate, SbisPullToRefresh tasksImplListRefresh,
      SearchInput tasksImplListSearchFilterPanel, LinearLayout tasksImplListTabletToolbarTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tasksImplDelegationCancelIcon = tasksImplDelegationCancelIcon;
    this.tasksImplDelegationIcon = tasksImplDelegationIcon;
    this.tasksImplDelegationName = tasksImplDelegationName;
    this.tasksImplDialogsContainer = tasksImplDialogsContainer;
    this.tasksImplListAppBar = tasksImplListAppBar;
    this.tasksImplListCollapsingAppBar = tasksImplListCollapsingAppBar;
    this.tasksImplListContent = tasksImplListContent;
    this.tasksImplListCoordinator = tasksImplListCoordinator;
    this.tasksImplListHeaderDate = tasksImplListHeaderDate;
    this.tasksImplListRefresh = tasksImplListRefresh;
    this.tasksImplListSearchFilterPanel = tasksImplListSearchFilterPanel;
    this.tasksImplListTabletToolbarTabs = tasksImplListTabletToolbarTabs;
  }

  /**
   * Implementations decide whether a new value reaches the views, and null is accepted.
   */
  public abstract void setViewModel(@Nullable TasksListViewModel viewModel);

  @Nullable
  public TasksListViewModel getViewModel() {
    // Null until setViewModel has supplied a value.
    return mViewModel;
  }

  @NonNull
  public static TasksImplFragmentListTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TasksImplFragmentListTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the tablet layout against parent. Parent supplies layout parameters, and receives
    // the root only when attachToParent is true.
    return ViewDataBinding.<TasksImplFragmentListTabletBinding>inflateInternal(inflater, R.layout.tasks_impl_fragment_list_tablet, parent, attachToParent, component);
  }

  @NonNull
  public static TasksImplFragmentListTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TasksImplFragmentListTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's XML layout parameters are not applied until it is
    // added to a container.
    return ViewDataBinding.<TasksImplFragmentListTabletBinding>inflateInternal(inflater, R.layout.tasks_impl_fragment_list_tablet, null, false, component);
  }

  public static TasksImplFragmentListTabletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TasksImplFragmentListTabletBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view inflated from the tablet layout. The cast assumes the binding created for that
    // layout id is of this type.
    return (TasksImplFragmentListTabletBinding)bind(component, view, R.layout.tasks_impl_fragment_list_tablet);
  }
}
