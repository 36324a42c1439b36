/*
 * Provides typed access to the to-process task list layout through five final view fields: a
 * loading indicator, the list, a date header, the pull-to-refresh container and a stub. The
 * constructor sets each field once. Every bind and inflate overload resolves to the base bind
 * helper or to inflateInternal with R.layout.tasks_impl_fragment_to_process_list, and the result
 * is cast back to this type. Overloads without a component use the default component from
 * DataBindingUtil.
 */
package ru.gardetra.sbis.tasks.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.gardetra.sbis.design.list_header.HeaderDateView;
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;
import ru.gardetra.sbis.design.progress.SbisPullToRefresh;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.tasks.impl.R;

/**
 * Abstract: the concrete subclass resolves the five views and passes them to the constructor in
 * the order declared here.
 */
public abstract class TasksImplFragmentToProcessListBinding extends ViewDataBinding {
  @NonNull
  public final SbisLoadingIndicator tasksImplListProgress;

  @NonNull
  public final RecyclerView tasksImplToProcessListContent;

  @NonNull
  public final HeaderDateView tasksImplToProcessListHeaderDate;

  @NonNull
  public final SbisPullToRefresh tasksImplToProcessListRefresh;

  @NonNull
  public final StubView tasksImplToProcessListStub;

  /**
   * The views arrive already cast to their widget types, so a mismatch between layout and binding
   * fails when the subclass is built, not on field access.
   */
  public TasksImplFragmentToProcessListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisLoadingIndicator tasksImplListProgress,
      RecyclerView tasksImplToProcessListContent, HeaderDateView tasksImplToProcessListHeaderDate,
      SbisPullToRefresh tasksImplToProcessListRefresh, StubView tasksImplToProcessListStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tasksImplListProgress = tasksImplListProgress;
    this.tasksImplToProcessListContent = tasksImplToProcessListContent;
    this.tasksImplToProcessListHeaderDate = tasksImplToProcessListHeaderDate;
    this.tasksImplToProcessListRefresh = tasksImplToProcessListRefresh;
    this.tasksImplToProcessListStub = tasksImplToProcessListStub;
  }

  /**
   * Wraps an existing view from this layout, for example one a fragment has already inflated.
   */
  public static TasksImplFragmentToProcessListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TasksImplFragmentToProcessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root or root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TasksImplFragmentToProcessListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TasksImplFragmentToProcessListBinding)bind(component, view, R.layout.tasks_impl_fragment_to_process_list);
  }

  @Deprecated
  @NonNull
  public static TasksImplFragmentToProcessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid because the library creates the binding class registered for this layout
    // id.
    return (TasksImplFragmentToProcessListBinding)inflateInternal(inflater, R.layout.tasks_impl_fragment_to_process_list, root, attachToRoot, component);
  }

  @NonNull
  public static TasksImplFragmentToProcessListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout parameters are set only when the caller attaches the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TasksImplFragmentToProcessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TasksImplFragmentToProcessListBinding)inflateInternal(inflater, R.layout.tasks_impl_fragment_to_process_list, null, false, component);
  }
}
