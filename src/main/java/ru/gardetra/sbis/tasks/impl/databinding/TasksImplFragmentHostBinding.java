/*
 * Holds direct references to the three views of the tasks_impl_fragment_host layout and gives
 * static ways to get them, either by inflating that layout or by binding a view that was already
 * inflated. Each non-deprecated overload fills in DataBindingUtil.getDefaultComponent() and
 * forwards to its deprecated twin, which hands the fixed layout id to ViewDataBinding. The fields
 * are final and set once, in the constructor that subclasses call after they find the views.
 */
package ru.gardetra.sbis.tasks.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import ru.gardetra.sbis.tasks.impl.R;

/**
 * Вью-привязка для подключения к фрагмент-хосту
 */
public abstract class TasksImplFragmentHostBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView tasksImplNavigationHost;

  @NonNull
  public final FrameLayout tasksImplPrepare;

  @NonNull
  public final ConstraintLayout tasksImplRoot;

  /**
   * Only stores the views it is given, so the caller must pass them already found inside _root;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  public TasksImplFragmentHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView tasksImplNavigationHost, FrameLayout tasksImplPrepare,
      ConstraintLayout tasksImplRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tasksImplNavigationHost = tasksImplNavigationHost;
    this.tasksImplPrepare = tasksImplPrepare;
    this.tasksImplRoot = tasksImplRoot;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static TasksImplFragmentHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, layoutId, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static TasksImplFragmentHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TasksImplFragmentHostBinding>inflateInternal(inflater, R.layout.tasks_impl_fragment_host, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attaches nothing, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static TasksImplFragmentHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, layoutId, null, false, component)
   */
  @Deprecated
  @NonNull
  public static TasksImplFragmentHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TasksImplFragmentHostBinding>inflateInternal(inflater, R.layout.tasks_impl_fragment_host, null, false, component);
  }

  /**
   * Meant for a view that was inflated from tasks_impl_fragment_host.
   */
  public static TasksImplFragmentHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static TasksImplFragmentHostBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build, and the cast assumes the result
    // is of this type.
    return (TasksImplFragmentHostBinding)bind(component, view, R.layout.tasks_impl_fragment_host);
  }
}
