/*
 * Abstract data binding base for the edotimeline_new_demo_item layout, whose bindable variable is
 * a kotlin Unit. Its inflate and bind factories all pass the layout ID to
 * ViewDataBinding.inflateInternal or bind. They use DataBindingUtil's default component unless a
 * component is passed to a deprecated overload. Subclasses supply setViewModel, and getViewModel
 * returns the stored field.
 */
package ru.gardetra.sbis.edo.timeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;

import ru.gardetra.sbis.edo.timeline.R;

public abstract class EdotimelineNewDemoItemBinding extends ViewDataBinding {

  /**
   * Set by the subclass in setViewModel and read back by getViewModel.
   */
  @Bindable
  protected Unit mViewModel;

  public EdotimelineNewDemoItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable Unit viewModel);

  @Nullable
  public Unit getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EdotimelineNewDemoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EdotimelineNewDemoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdotimelineNewDemoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EdotimelineNewDemoItemBinding>inflateInternal(inflater, R.layout.edotimeline_new_demo_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EdotimelineNewDemoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attach false give a binding whose root view has no parent.
    return ViewDataBinding.<EdotimelineNewDemoItemBinding>inflateInternal(inflater, R.layout.edotimeline_new_demo_item, null, false, component);
  }

  public static EdotimelineNewDemoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdotimelineNewDemoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base class's result to this type.
    return (EdotimelineNewDemoItemBinding)bind(component, view, R.layout.edotimeline_new_demo_item);
  }
}
