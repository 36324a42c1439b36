/*
 * Declares the typed binding for the tasks_shared_impl_accept_button layout, which exposes the
 * layout's single SbisRoundButton as a field. The bind and inflate overloads that take no
 * component fetch DataBindingUtil's default component. They then hand off to the deprecated
 * overloads that take one. Those overloads cast the ViewDataBinding that bind or inflateInternal
 * returns for this layout id. The concrete subclass supplies the constructor arguments.
 */
package ru.gardetra.sbis.tasks.shared.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.tasks.shared.impl.R;

public abstract class TasksSharedImplAcceptButtonBinding extends ViewDataBinding {

  /**
   * The button is also the layout's root: the concrete binding fills this field from slot 0 of the
   * mapped views, the slot that holds the root.
   */
  @NonNull
  public final SbisRoundButton tasksSharedImplAcceptButton;

  public TasksSharedImplAcceptButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisRoundButton tasksSharedImplAcceptButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tasksSharedImplAcceptButton = tasksSharedImplAcceptButton;
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one, so the view must come
   * from the accept-button layout for the cast to hold.
   */
  public static TasksSharedImplAcceptButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TasksSharedImplAcceptButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TasksSharedImplAcceptButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TasksSharedImplAcceptButtonBinding)bind(component, view, R.layout.tasks_shared_impl_accept_button);
  }

  @Deprecated
  @NonNull
  public static TasksSharedImplAcceptButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated button is added to root; root may be null only when
    // attachToRoot is false.
    return (TasksSharedImplAcceptButtonBinding)inflateInternal(inflater, R.layout.tasks_shared_impl_accept_button, root, attachToRoot, component);
  }

  @NonNull
  public static TasksSharedImplAcceptButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TasksSharedImplAcceptButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the button comes back detached and the
    // caller must add it to a parent.
    return (TasksSharedImplAcceptButtonBinding)inflateInternal(inflater, R.layout.tasks_shared_impl_accept_button, null, false, component);
  }
}
