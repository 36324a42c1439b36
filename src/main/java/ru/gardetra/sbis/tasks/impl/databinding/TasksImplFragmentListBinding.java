/*
 * Holds typed references to the views of the tasks_impl_fragment_list layout, along with the
 * bindable TasksListViewModel. It also offers static factories that either inflate that layout or
 * attach to a view that is already inflated. Every factory ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the same layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies setViewModel and decides
 * how a new view model reaches the views, while the view fields here are set once in the
 * constructor and never change.
 */
package ru.gardetra.sbis.tasks.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.gardetra.sbis.design.list_header.HeaderDateView;
import ru.gardetra.sbis.design.profile.titleview.SbisTitleView;
import ru.gardetra.sbis.design.progress.SbisPullToRefresh;
import ru.gardetra.sbis.design.toolbar.Toolbar;
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput;
import ru.gardetra.sbis.tasks.impl.R;
import ru.gardetra.sbis.tasks.impl.list.TasksListViewModel;

public abstract class TasksImplFragmentListBinding extends ViewDataBinding {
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
  public final Toolbar tasksImplListHeader;

  @NonNull
  public final HeaderDateView tasksImplListHeaderDate;

  @NonNull
  public final SbisPullToRefresh tasksImplListRefresh;

  @NonNull
  public final SearchInput tasksImplListSearchFilterPanel;

  @NonNull
  public final FragmentContainerView tasksImplListTabs;

  @NonNull
  public final SbisTitleView tasksImplListTitle;

  /**
   * Backing field for the view model. Assign it through setViewModel, because writing it directly
   * skips the dirty flag and rebind that the phone subclass schedules.
   */
  @Bindable
  public TasksListViewModel mViewModel;

  /**
   * Receives views that the subclass has already located. _localFieldCount is the number of
   * observable slots the base class tracks for change listeners.
   */
  public TasksImplFragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout tasksImplDialogsContainer, AppBarLayout tasksImplListAppBar,
      CollapsingToolbarLayout tasksImplListCollapsingAppBar, RecyclerView tasksImplListContent,
      CoordinatorLayout tasksImplListCoordinator, Toolbar tasksImplListHeader,
      HeaderDateView tasksImplListHeaderDate, SbisPullToRefresh tasksImplListRefresh,
      SearchInput tasksImplListSearchFilterPanel, FragmentContainerView tasksImplListTabs,
      SbisTitleView tasksImplListTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tasksImplDialogsContainer = tasksImplDialogsContainer;
    this.tasksImplListAppBar = tasksImplListAppBar;
    this.tasksImplListCollapsingAppBar = tasksImplListCollapsingAppBar;
    this.tasksImplListContent = tasksImplListContent;
    this.tasksImplListCoordinator = tasksImplListCoordinator;
    this.tasksImplListHeader = tasksImplListHeader;
    this.tasksImplListHeaderDate = tasksImplListHeaderDate;
    this.tasksImplListRefresh = tasksImplListRefresh;
    this.tasksImplListSearchFilterPanel = tasksImplListSearchFilterPanel;
    this.tasksImplListTabs = tasksImplListTabs;
    this.tasksImplListTitle = tasksImplListTitle;
  }

  /**
   * Implementations decide whether the new value triggers a rebind, and null is accepted.
   */
  public abstract void setViewModel(@Nullable TasksListViewModel viewModel);

  @Nullable
  public TasksListViewModel getViewModel() {
    // Null until setViewModel has been called, or after it was called with null.
    return mViewModel;
  }

  @NonNull
  public static TasksImplFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TasksImplFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout against parent. When attachToParent is true, the new root is added to
    // parent; otherwise parent only supplies layout parameters.
    return ViewDataBinding.<TasksImplFragmentListBinding>inflateInternal(inflater, R.layout.tasks_impl_fragment_list, parent, attachToParent, component);
  }

  @NonNull
  public static TasksImplFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TasksImplFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the root's layout parameters from XML are not applied
    // until the caller adds it to a container.
    return ViewDataBinding.<TasksImplFragmentListBinding>inflateInternal(inflater, R.layout.tasks_impl_fragment_list, null, false, component);
  }

  public static TasksImplFragmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TasksImplFragmentListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from tasks_impl_fragment_list. The cast assumes the binding
    // created for that layout id is of this type.
    return (TasksImplFragmentListBinding)bind(component, view, R.layout.tasks_impl_fragment_list);
  }
}
