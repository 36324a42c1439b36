/*
 * Holds direct references to the fourteen views of the approval task list layout,
 * tasks_impl_fragment_list_approve. Among them are a header with a title and a counter, a
 * collapsing app bar with a search input, a pull-to-refresh view, a RecyclerView for the content
 * and a container for dialogs. Besides the views it carries one bindable variable, a
 * TasksListViewModel. That variable is read through getViewModel and written only through the
 * abstract setViewModel, which subclasses implement. Static inflate and bind overloads resolve the
 * fixed layout id. The non-deprecated forms supply DataBindingUtil.getDefaultComponent() and
 * delegate to the forms whose component is typed as Object.
 */
package ru.gardetra.sbis.tasks.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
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

/**
 * Вью-привязка списка задач на согласование
 */
public abstract class TasksImplFragmentListApproveBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout tasksImplApproveListAppBar;

  @NonNull
  public final CollapsingToolbarLayout tasksImplApproveListCollapsingAppBar;

  @NonNull
  public final RecyclerView tasksImplApproveListContent;

  @NonNull
  public final CoordinatorLayout tasksImplApproveListCoordinator;

  @NonNull
  public final ConstraintLayout tasksImplApproveListHeader;

  @NonNull
  public final TextView tasksImplApproveListHeaderBack;

  @NonNull
  public final TextView tasksImplApproveListHeaderCounter;

  @NonNull
  public final HeaderDateView tasksImplApproveListHeaderDate;

  @NonNull
  public final TextView tasksImplApproveListHeaderFoldersCompactor;

  /**
   * A ConstraintLayout helper that draws nothing; it only serves as a constraint edge for other
   * views.
   */
  @NonNull
  public final Barrier tasksImplApproveListHeaderFoldersCompactorBarrier;

  @NonNull
  public final TextView tasksImplApproveListHeaderTitle;

  @NonNull
  public final SbisPullToRefresh tasksImplApproveListRefresh;

  @NonNull
  public final SearchInput tasksImplApproveListSearch;

  /**
   * Only a FrameLayout reference; this binding puts nothing into it.
   */
  @NonNull
  public final FrameLayout tasksImplDialogsContainer;

  @Bindable
  public TasksListViewModel mViewModel;

  /**
   * Arguments follow the alphabetical order of the fields rather than the order in the layout, and
   * four of them are TextView. A subclass must therefore match positions with care, because
   * swapping two TextViews would still compile.
   */
  public TasksImplFragmentListApproveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout tasksImplApproveListAppBar,
      CollapsingToolbarLayout tasksImplApproveListCollapsingAppBar,
      RecyclerView tasksImplApproveListContent, CoordinatorLayout tasksImplApproveListCoordinator,
      ConstraintLayout tasksImplApproveListHeader, TextView tasksImplApproveListHeaderBack,
      TextView tasksImplApproveListHeaderCounter, HeaderDateView tasksImplApproveListHeaderDate,
      TextView tasksImplApproveListHeaderFoldersCompactor,
      Barrier tasksImplApproveListHeaderFoldersCompactorBarrier,
      TextView tasksImplApproveListHeaderTitle, SbisPullToRefresh tasksImplApproveListRefresh,
      SearchInput tasksImplApproveListSearch, FrameLayout tasksImplDialogsContainer) {
    // Passes _localFieldCount to ViewDataBinding before storing the views; mViewModel stays null
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.tasksImplApproveListAppBar = tasksImplApproveListAppBar;
    this.tasksImplApproveListCollapsingAppBar = tasksImplApproveListCollapsingAppBar;
    this.tasksImplApproveListContent = tasksImplApproveListContent;
    this.tasksImplApproveListCoordinator = tasksImplApproveListCoordinator;
    this.tasksImplApproveListHeader = tasksImplApproveListHeader;
    this.tasksImplApproveListHeaderBack = tasksImplApproveListHeaderBack;
    this.tasksImplApproveListHeaderCounter = tasksImplApproveListHeaderCounter;
    this.tasksImplApproveListHeaderDate = tasksImplApproveListHeaderDate;
    this.tasksImplApproveListHeaderFoldersCompactor = tasksImplApproveListHeaderFoldersCompactor;
    this.tasksImplApproveListHeaderFoldersCompactorBarrier = tasksImplApproveListHeaderFoldersCompactorBarrier;
    this.tasksImplApproveListHeaderTitle = tasksImplApproveListHeaderTitle;
    this.tasksImplApproveListRefresh = tasksImplApproveListRefresh;
    this.tasksImplApproveListSearch = tasksImplApproveListSearch;
    this.tasksImplDialogsContainer = tasksImplDialogsContainer;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only provides
   * layout parameters.
   */
  @NonNull
  public static TasksImplFragmentListApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers need no DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, layoutId, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static TasksImplFragmentListApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the same way as the three-argument form, but with an explicit component that may be
    // null.
    return ViewDataBinding.<TasksImplFragmentListApproveBinding>inflateInternal(inflater, R.layout.tasks_impl_fragment_list_approve, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, nothing attached and the default component.
   */
  @NonNull
  public static TasksImplFragmentListApproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, layoutId, null, false, component)
   */
  @Deprecated
  @NonNull
  public static TasksImplFragmentListApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TasksImplFragmentListApproveBinding>inflateInternal(inflater, R.layout.tasks_impl_fragment_list_approve, null, false, component);
  }

  /**
   * Meant for a view that was already inflated from the approval list layout.
   */
  public static TasksImplFragmentListApproveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static TasksImplFragmentListApproveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding builds, and the cast assumes it is this
    // type.
    return (TasksImplFragmentListApproveBinding)bind(component, view, R.layout.tasks_impl_fragment_list_approve);
  }

  /**
   * Returns whatever setViewModel last stored, or null before the first call.
   */
  @Nullable
  public TasksListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the model in mViewModel; null is allowed.
   */
  public abstract void setViewModel(@Nullable TasksListViewModel viewModel);
}
