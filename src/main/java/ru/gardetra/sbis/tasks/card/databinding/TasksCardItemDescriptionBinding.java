/*
 * Gives typed access to the tasks_card_item_description layout, which holds a rich-text layout and
 * a widget player, and carries a Description view model. Callers inflate a new tree or bind an
 * existing one, then hand a model to setViewModel, which is abstract and left to the concrete
 * subclass. getViewModel returns the last stored model, or null before any is set.
 */
package ru.gardetra.sbis.tasks.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.richtext.view.RichViewLayout;
import ru.gardetra.sbis.tasks.card.R;
import ru.gardetra.sbis.tasks.card.details.Description;
import ru.gardetra.sbis.widget_player.WidgetPlayer;

public abstract class TasksCardItemDescriptionBinding extends ViewDataBinding {
  /**
   * Rich-text view for the task description body.
   */
  @NonNull
  public final RichViewLayout tasksCardDescription;

  /**
   * Widget player view shown with the description.
   */
  @NonNull
  public final WidgetPlayer tasksCardWidgetPlayer;

  /**
   * Assigned only through a subclass's setViewModel; the base class never writes it.
   */
  @Bindable
  protected Description mViewModel;

  /**
   * The views must arrive in the declared order; the concrete subclass takes them from its mapped
   * bindings array.
   */
  public TasksCardItemDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RichViewLayout tasksCardDescription, WidgetPlayer tasksCardWidgetPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tasksCardDescription = tasksCardDescription;
    this.tasksCardWidgetPlayer = tasksCardWidgetPlayer;
  }

  /**
   * Implementations are expected to store the model in mViewModel so that getViewModel returns it.
   */
  public abstract void setViewModel(@Nullable Description viewModel);

  @Nullable
  public Description getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TasksCardItemDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TasksCardItemDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the caller is responsible for adding the root to a parent.
    return ViewDataBinding.<TasksCardItemDescriptionBinding>inflateInternal(inflater, R.layout.tasks_card_item_description, null, false, component);
  }

  @NonNull
  public static TasksCardItemDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TasksCardItemDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root, so root must be non-null in that case.
    return ViewDataBinding.<TasksCardItemDescriptionBinding>inflateInternal(inflater, R.layout.tasks_card_item_description, root, attachToRoot, component);
  }

  public static TasksCardItemDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TasksCardItemDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout id, because bind resolves the
    // binding class from that id.
    return (TasksCardItemDescriptionBinding)bind(component, view, R.layout.tasks_card_item_description);
  }
}
