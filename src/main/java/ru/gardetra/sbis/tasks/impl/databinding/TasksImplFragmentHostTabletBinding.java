/*
 * Holds direct references to the six views of the tablet host layout,
 * tasks_impl_fragment_host_tablet, three of them fragment containers. Static inflate and bind
 * overloads offer the same two routes as the phone host binding. The non-deprecated forms supply
 * DataBindingUtil.getDefaultComponent() and delegate to the forms that take the component as
 * Object. Subclasses find the views and pass them in constructor order, and the fields are final
 * and never reassigned.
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
 * Вью-привязка для подключения к фрагмент-хосту для версии планшета
 */
public abstract class TasksImplFragmentHostTabletBinding extends ViewDataBinding {
  @NonNull
  public final View tasksImplDivider;

  @NonNull
  public final FragmentContainerView tasksImplNavigationHost;

  @NonNull
  public final FrameLayout tasksImplPrepare;

  @NonNull
  public final ConstraintLayout tasksImplRoot;

  @NonNull
  public final FragmentContainerView tasksImplSidePanel;

  @NonNull
  public final FragmentContainerView tasksImplToolbar;

  /**
   * Parameters follow the alphabetical order of the field names, not the order in the layout, so a
   * subclass must put each view it finds in the matching position. Three of them share the type
   * FragmentContainerView, so a swap among them would still compile.
   */
  public TasksImplFragmentHostTabletBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View tasksImplDivider,
      FragmentContainerView tasksImplNavigationHost, FrameLayout tasksImplPrepare,
      ConstraintLayout tasksImplRoot, FragmentContainerView tasksImplSidePanel,
      FragmentContainerView tasksImplToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tasksImplDivider = tasksImplDivider;
    this.tasksImplNavigationHost = tasksImplNavigationHost;
    this.tasksImplPrepare = tasksImplPrepare;
    this.tasksImplRoot = tasksImplRoot;
    this.tasksImplSidePanel = tasksImplSidePanel;
    this.tasksImplToolbar = tasksImplToolbar;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only provides
   * layout parameters.
   */
  @NonNull
  public static TasksImplFragmentHostTabletBinding inflate(@NonNull LayoutInflater inflater,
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
  public static TasksImplFragmentHostTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TasksImplFragmentHostTabletBinding>inflateInternal(inflater, R.layout.tasks_impl_fragment_host_tablet, root, attachToRoot, component);
  }

  /**
   * No parent is given and nothing is attached, so the caller places the returned root view
   * itself.
   */
  @NonNull
  public static TasksImplFragmentHostTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, layoutId, null, false, component)
   */
  @Deprecated
  @NonNull
  public static TasksImplFragmentHostTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TasksImplFragmentHostTabletBinding>inflateInternal(inflater, R.layout.tasks_impl_fragment_host_tablet, null, false, component);
  }

  /**
   * Meant for a view that was inflated from the tablet layout; the default component is filled in.
   */
  public static TasksImplFragmentHostTabletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static TasksImplFragmentHostTabletBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (TasksImplFragmentHostTabletBinding)bind(component, view, R.layout.tasks_impl_fragment_host_tablet);
  }
}
