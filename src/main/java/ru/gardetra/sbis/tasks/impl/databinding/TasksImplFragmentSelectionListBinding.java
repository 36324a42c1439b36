/*
 * Provides typed access to the task selection list layout through eight final view fields, each
 * assigned once by the constructor. Every static bind and inflate overload ends in one of two
 * library calls. The bind helper wraps a view that already exists, and inflateInternal inflates a
 * new tree. Both are keyed to R.layout.tasks_impl_fragment_selection_list, and the result is cast
 * back to this type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so callers normally need only a view or an inflater.
 */
package ru.gardetra.sbis.tasks.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.gardetra.sbis.design.list_header.HeaderDateView;
import ru.gardetra.sbis.design.progress.SbisPullToRefresh;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput;
import ru.gardetra.sbis.tasks.impl.R;

/**
 * Abstract: the concrete subclass finds the views in the inflated tree and hands them to the
 * constructor in the fixed parameter order below.
 */
public abstract class TasksImplFragmentSelectionListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout tasksImplSelectionListAppBar;

  @NonNull
  public final CollapsingToolbarLayout tasksImplSelectionListCollapsingAppBar;

  @NonNull
  public final RecyclerView tasksImplSelectionListContent;

  @NonNull
  public final CoordinatorLayout tasksImplSelectionListCoordinator;

  @NonNull
  public final HeaderDateView tasksImplSelectionListHeaderDate;

  @NonNull
  public final SbisPullToRefresh tasksImplSelectionListRefresh;

  @NonNull
  public final SearchInput tasksImplSelectionListSearch;

  @NonNull
  public final StubView tasksImplSelectionListStub;

  /**
   * _localFieldCount is how many observable fields the binding watches; the subclass in this
   * package passes 0 because nothing in this layout is observed.
   */
  public TasksImplFragmentSelectionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout tasksImplSelectionListAppBar,
      CollapsingToolbarLayout tasksImplSelectionListCollapsingAppBar,
      RecyclerView tasksImplSelectionListContent, CoordinatorLayout tasksImplSelectionListCoordinator,
      HeaderDateView tasksImplSelectionListHeaderDate, SbisPullToRefresh tasksImplSelectionListRefresh,
      SearchInput tasksImplSelectionListSearch, StubView tasksImplSelectionListStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tasksImplSelectionListAppBar = tasksImplSelectionListAppBar;
    this.tasksImplSelectionListCollapsingAppBar = tasksImplSelectionListCollapsingAppBar;
    this.tasksImplSelectionListContent = tasksImplSelectionListContent;
    this.tasksImplSelectionListCoordinator = tasksImplSelectionListCoordinator;
    this.tasksImplSelectionListHeaderDate = tasksImplSelectionListHeaderDate;
    this.tasksImplSelectionListRefresh = tasksImplSelectionListRefresh;
    this.tasksImplSelectionListSearch = tasksImplSelectionListSearch;
    this.tasksImplSelectionListStub = tasksImplSelectionListStub;
  }

  /**
   * Use this on a view that was already inflated from this layout, for example one produced by a
   * fragment's own inflation, so the fields can be read without repeated lookups.
   */
  public static TasksImplFragmentSelectionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TasksImplFragmentSelectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters and the caller attaches the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TasksImplFragmentSelectionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the library builds the binding class registered for this layout id.
    return (TasksImplFragmentSelectionListBinding)bind(component, view, R.layout.tasks_impl_fragment_selection_list);
  }

  @Deprecated
  @NonNull
  public static TasksImplFragmentSelectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding in one step, so the returned
    // fields already point into the new tree.
    return (TasksImplFragmentSelectionListBinding)inflateInternal(inflater, R.layout.tasks_impl_fragment_selection_list, root, attachToRoot, component);
  }

  @NonNull
  public static TasksImplFragmentSelectionListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root view gets no layout parameters from a container until it is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TasksImplFragmentSelectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TasksImplFragmentSelectionListBinding)inflateInternal(inflater, R.layout.tasks_impl_fragment_selection_list, null, false, component);
  }
}
