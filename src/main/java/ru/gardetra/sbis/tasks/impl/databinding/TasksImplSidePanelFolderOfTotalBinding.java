/*
 * Declares the binding type for a side panel row showing a FolderOfTotalViewModel, exposing three
 * views and the model field plus static factories. The inflate overloads create the
 * tasks_impl_side_panel_folder_of_total layout through ViewDataBinding.inflateInternal, and bind
 * wraps an existing view of that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). setViewModel is abstract, so a concrete subclass decides
 * how the model reaches the views.
 */
package ru.gardetra.sbis.tasks.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.counters.textcounter.SbisTextCounter;
import ru.gardetra.sbis.tasks.impl.R;
import ru.gardetra.sbis.tasks.impl.tablet.FolderOfTotalViewModel;

public abstract class TasksImplSidePanelFolderOfTotalBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextCounter tasksImplFolderCounters;

  @NonNull
  public final TextView tasksImplFolderName;

  @NonNull
  public final View tasksImplSelectionMark;

  @Bindable
  public FolderOfTotalViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding and sets how many observable fields the concrete
   * binding can track.
   */
  public TasksImplSidePanelFolderOfTotalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextCounter tasksImplFolderCounters, TextView tasksImplFolderName,
      View tasksImplSelectionMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tasksImplFolderCounters = tasksImplFolderCounters;
    this.tasksImplFolderName = tasksImplFolderName;
    this.tasksImplSelectionMark = tasksImplSelectionMark;
  }

  /**
   * Returns the model last stored in mViewModel, or null before one is set.
   */
  @Nullable
  public FolderOfTotalViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable FolderOfTotalViewModel parent);

  @NonNull
  public static TasksImplSidePanelFolderOfTotalBinding inflate( @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TasksImplSidePanelFolderOfTotalBinding inflate( @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TasksImplSidePanelFolderOfTotalBinding>inflateInternal(inflater, R.layout.tasks_impl_side_panel_folder_of_total, root, attachToRoot, component);
  }

  @NonNull
  public static TasksImplSidePanelFolderOfTotalBinding inflate( @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TasksImplSidePanelFolderOfTotalBinding inflate( @NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row gets no layout parameters from a parent until it is
    // added to one.
    return ViewDataBinding.<TasksImplSidePanelFolderOfTotalBinding>inflateInternal(inflater, R.layout.tasks_impl_side_panel_folder_of_total, null, false, component);
  }

  public static TasksImplSidePanelFolderOfTotalBinding bind( @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TasksImplSidePanelFolderOfTotalBinding bind( @NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout; the layout id selects which
    // binding is created.
    return (TasksImplSidePanelFolderOfTotalBinding)bind(component, view, R.layout.tasks_impl_side_panel_folder_of_total);
  }
}
