/*
 * Gives typed access to the views of the tasks_card_executors_selection_fragment layout: a picker
 * container, a constraint-layout parent, a loading indicator and a toolbar view. The static
 * inflate methods build a new view tree from that layout through ViewDataBinding.inflateInternal,
 * while bind wraps a tree that already exists. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Either path returns a concrete subclass whose constructor
 * fills the final view fields, and those fields then stay fixed for the life of the binding.
 */
package ru.gardetra.sbis.tasks.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;
import ru.gardetra.sbis.tasks.card.R;

public abstract class TasksCardExecutorsSelectionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView tasksCardExecutorsPicker;

  @NonNull
  public final ConstraintLayout tasksCardExecutorsSelectionParent;

  @NonNull
  public final SbisLoadingIndicator tasksCardExecutorsSelectionProgress;

  /**
   * Typed only as View, so a caller that needs toolbar-specific methods must cast it.
   */
  @NonNull
  public final View tasksCardExecutorsSelectionToolbar;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass for this
   * layout passes 0 because the layout has no variables.
   */
  public TasksCardExecutorsSelectionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView tasksCardExecutorsPicker,
      ConstraintLayout tasksCardExecutorsSelectionParent,
      SbisLoadingIndicator tasksCardExecutorsSelectionProgress,
      View tasksCardExecutorsSelectionToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tasksCardExecutorsPicker = tasksCardExecutorsPicker;
    this.tasksCardExecutorsSelectionParent = tasksCardExecutorsSelectionParent;
    this.tasksCardExecutorsSelectionProgress = tasksCardExecutorsSelectionProgress;
    this.tasksCardExecutorsSelectionToolbar = tasksCardExecutorsSelectionToolbar;
  }

  @NonNull
  public static TasksCardExecutorsSelectionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TasksCardExecutorsSelectionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false creates a detached tree, so the root gets no layout
    // params from a parent.
    return ViewDataBinding.<TasksCardExecutorsSelectionFragmentBinding>inflateInternal(inflater, R.layout.tasks_card_executors_selection_fragment, null, false, component);
  }

  @NonNull
  public static TasksCardExecutorsSelectionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TasksCardExecutorsSelectionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root, so root must be non-null in
    // that case.
    return ViewDataBinding.<TasksCardExecutorsSelectionFragmentBinding>inflateInternal(inflater, R.layout.tasks_card_executors_selection_fragment, root, attachToRoot, component);
  }

  public static TasksCardExecutorsSelectionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TasksCardExecutorsSelectionFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds for a view inflated from this same layout id, because bind picks the
    // binding class registered for that id.
    return (TasksCardExecutorsSelectionFragmentBinding)bind(component, view, R.layout.tasks_card_executors_selection_fragment);
  }
}
