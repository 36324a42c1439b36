/*
 * Gives typed access to the views of the tasks_card_fragment_term_selection layout: an apply
 * action, a barrier, a date input, several text views, a picker container and the root constraint
 * layout. The inflate overloads create the view tree from that layout id, and the bind overloads
 * wrap an already inflated tree. The overloads that take no component fall back to
 * DataBindingUtil.getDefaultComponent(). The concrete subclass receives the views in constructor
 * order, stores them in the final fields, and applies the layout's constant bindings when it first
 * executes.
 */
package ru.gardetra.sbis.tasks.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.view.input.mask.date.DateInputView;
import ru.gardetra.sbis.tasks.card.R;

public abstract class TasksCardFragmentTermSelectionBinding extends ViewDataBinding {
  /**
   * Apply action; the subclass sets its icon during the first binding pass.
   */
  @NonNull
  public final SbisTextView tasksCardTermSelectionApply;

  /**
   * A constraint helper that positions views relative to the furthest edge of a group of views and
   * draws nothing itself.
   */
  @NonNull
  public final Barrier tasksCardTermSelectionBarrier;

  /**
   * Date entry field that the layout's picker and term texts sit around.
   */
  @NonNull
  public final DateInputView tasksCardTermSelectionInput;

  @NonNull
  public final SbisTextView tasksCardTermSelectionMilestone;

  @NonNull
  public final SbisTextView tasksCardTermSelectionOr;

  @NonNull
  public final FragmentContainerView tasksCardTermSelectionPicker;

  /**
   * The subclass tags this view with the literal "TAG_PRIORITY" on the first binding pass, so
   * findViewWithTag can locate it by that string.
   */
  @NonNull
  public final SbisTextView tasksCardTermSelectionPriority;

  /**
   * Root of the inflated tree; it is the same view that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout tasksCardTermSelectionRoot;

  @NonNull
  public final SbisTextView tasksCardTermSelectionTerm;

  /**
   * The argument order must match the order the subclass passes views from its bindings array;
   * swapping two views of the same type, such as two SbisTextView arguments, would compile and
   * silently misassign fields.
   */
  public TasksCardFragmentTermSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView tasksCardTermSelectionApply,
      Barrier tasksCardTermSelectionBarrier, DateInputView tasksCardTermSelectionInput,
      SbisTextView tasksCardTermSelectionMilestone, SbisTextView tasksCardTermSelectionOr,
      FragmentContainerView tasksCardTermSelectionPicker,
      SbisTextView tasksCardTermSelectionPriority, ConstraintLayout tasksCardTermSelectionRoot,
      SbisTextView tasksCardTermSelectionTerm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tasksCardTermSelectionApply = tasksCardTermSelectionApply;
    this.tasksCardTermSelectionBarrier = tasksCardTermSelectionBarrier;
    this.tasksCardTermSelectionInput = tasksCardTermSelectionInput;
    this.tasksCardTermSelectionMilestone = tasksCardTermSelectionMilestone;
    this.tasksCardTermSelectionOr = tasksCardTermSelectionOr;
    this.tasksCardTermSelectionPicker = tasksCardTermSelectionPicker;
    this.tasksCardTermSelectionPriority = tasksCardTermSelectionPriority;
    this.tasksCardTermSelectionRoot = tasksCardTermSelectionRoot;
    this.tasksCardTermSelectionTerm = tasksCardTermSelectionTerm;
  }

  @NonNull
  public static TasksCardFragmentTermSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TasksCardFragmentTermSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is created detached, with no parent layout params applied.
    return ViewDataBinding.<TasksCardFragmentTermSelectionBinding>inflateInternal(inflater, R.layout.tasks_card_fragment_term_selection, null, false, component);
  }

  @NonNull
  public static TasksCardFragmentTermSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TasksCardFragmentTermSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root, so root must be non-null in that
    // case.
    return ViewDataBinding.<TasksCardFragmentTermSelectionBinding>inflateInternal(inflater, R.layout.tasks_card_fragment_term_selection, root, attachToRoot, component);
  }

  public static TasksCardFragmentTermSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TasksCardFragmentTermSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from this layout, because bind resolves the binding
    // class from the layout id.
    return (TasksCardFragmentTermSelectionBinding)bind(component, view, R.layout.tasks_card_fragment_term_selection);
  }
}
