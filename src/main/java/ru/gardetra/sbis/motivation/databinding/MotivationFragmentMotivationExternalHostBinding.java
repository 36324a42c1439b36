/*
 * Binding for the external host layout, whose only referenced view is its FrameLayout root
 * container and which declares no variables. The static inflate and bind overloads resolve the
 * default binding component. They then pass the layout id to the ViewDataBinding helpers, which
 * build the implementation subclass and hand the container to the constructor here.
 */
package ru.gardetra.sbis.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.motivation.R;

/**
 * Has no view-model field or setter; callers use it only to reach the container.
 */
public abstract class MotivationFragmentMotivationExternalHostBinding extends ViewDataBinding {
  /**
   * The layout's root view, the same one getRoot() returns.
   */
  @NonNull
  public final FrameLayout motivationExternalHostRootContainer;

  /**
   * The implementation passes 0 for _localFieldCount because nothing in this layout is observed.
   */
  public MotivationFragmentMotivationExternalHostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout motivationExternalHostRootContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.motivationExternalHostRootContainer = motivationExternalHostRootContainer;
  }

  @NonNull
  public static MotivationFragmentMotivationExternalHostBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that binding adapters registered on it apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MotivationFragmentMotivationExternalHostBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root immediately; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<MotivationFragmentMotivationExternalHostBinding>inflateInternal(inflater, R.layout.motivation_fragment_motivation_external_host, root, attachToRoot, component);
  }

  @NonNull
  public static MotivationFragmentMotivationExternalHostBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MotivationFragmentMotivationExternalHostBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller attaches getRoot() itself and no parent layout
    // parameters are applied.
    return ViewDataBinding.<MotivationFragmentMotivationExternalHostBinding>inflateInternal(inflater, R.layout.motivation_fragment_motivation_external_host, null, false, component);
  }

  public static MotivationFragmentMotivationExternalHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MotivationFragmentMotivationExternalHostBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the layout id selects which implementation
    // the mapper creates.
    return (MotivationFragmentMotivationExternalHostBinding)bind(component, view, R.layout.motivation_fragment_motivation_external_host);
  }
}
