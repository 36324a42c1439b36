/*
 * Typed binding for the tasks_shared_impl_prepare_fragment layout, which holds its
 * SbisLoadingIndicator and two nullable Boolean bindable variables, isBlocking and isShading. The
 * getters read the m-prefixed fields directly. The setters are abstract so that the concrete
 * binding can store the value, mark the matching dirty bit and request a rebind. The static
 * factories follow the same path as the accept-button binding: overloads without a component use
 * DataBindingUtil's default one and hand off to deprecated overloads. Those overloads cast the
 * result of bind or inflateInternal for this layout id.
 */
package ru.gardetra.sbis.tasks.shared.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;
import ru.gardetra.sbis.tasks.shared.impl.R;

public abstract class TasksSharedImplPrepareFragmentBinding extends ViewDataBinding {

  @NonNull
  public final SbisLoadingIndicator tasksSharedImplPrepareProgress;

  /**
   * Nullable; the concrete binding unboxes a null here as false when it applies it.
   */
  @Bindable
  public Boolean mIsBlocking;

  @Bindable
  public Boolean mIsShading;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the concrete subclass
   * passes 0.
   */
  public TasksSharedImplPrepareFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisLoadingIndicator tasksSharedImplPrepareProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tasksSharedImplPrepareProgress = tasksSharedImplPrepareProgress;
  }

  public static TasksSharedImplPrepareFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TasksSharedImplPrepareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The concrete binding stores the value in mIsBlocking, the field that getIsBlocking returns,
   * and marks it dirty for the next executeBindings.
   */
  public abstract void setIsBlocking(@Nullable Boolean isBlocking);

  @Nullable
  public Boolean getIsBlocking() {
    return mIsBlocking;
  }

  /**
   * The concrete binding stores the value in mIsShading and sets a dirty bit separate from the one
   * isBlocking uses.
   */
  public abstract void setIsShading(@Nullable Boolean isShading);

  @Nullable
  public Boolean getIsShading() {
    return mIsShading;
  }

  @Deprecated
  public static TasksSharedImplPrepareFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TasksSharedImplPrepareFragmentBinding)bind(component, view, R.layout.tasks_shared_impl_prepare_fragment);
  }

  @Deprecated
  @NonNull
  public static TasksSharedImplPrepareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; root may be null only when
    // attachToRoot is false.
    return (TasksSharedImplPrepareFragmentBinding)inflateInternal(inflater, R.layout.tasks_shared_impl_prepare_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TasksSharedImplPrepareFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TasksSharedImplPrepareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the layout comes back detached.
    return (TasksSharedImplPrepareFragmentBinding)inflateInternal(inflater, R.layout.tasks_shared_impl_prepare_fragment, null, false, component);
  }
}
