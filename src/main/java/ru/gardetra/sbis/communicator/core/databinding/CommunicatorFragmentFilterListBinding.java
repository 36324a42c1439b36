/*
 * Declares the binding type for the filter list layout. All four inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.communicator_fragment_filter_list, and bind looks
 * up the binding of an already inflated view with the same id. Overloads that take no component
 * argument supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated variants.
 */
package ru.gardetra.sbis.communicator.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.communicator.core.R;

/**
 * Binding of communicator_fragment_filter_list: the communicator's filter list screen, which no screen of this build inflates; it has no variables.
 */
public abstract class CommunicatorFragmentFilterListBinding extends ViewDataBinding {

  /**
   * _localFieldCount sets how many observable fields the base class watches; the implementation
   * passes 0.
   */
  public CommunicatorFragmentFilterListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommunicatorFragmentFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lets the layout's own layout params be applied even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommunicatorFragmentFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunicatorFragmentFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommunicatorFragmentFilterListBinding>inflateInternal(inflater, R.layout.communicator_fragment_filter_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommunicatorFragmentFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, layout params declared on the layout's root element are not applied.
    return ViewDataBinding.<CommunicatorFragmentFilterListBinding>inflateInternal(inflater, R.layout.communicator_fragment_filter_list, null, false, component);
  }

  public static CommunicatorFragmentFilterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunicatorFragmentFilterListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the lookup uses this layout's id.
    return (CommunicatorFragmentFilterListBinding)bind(component, view, R.layout.communicator_fragment_filter_list);
  }
}
