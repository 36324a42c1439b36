/*
 * Binding type for the bottom_stub layout, which has no variables. Every inflate and bind overload
 * ends in ViewDataBinding's inflateInternal or bind with R.layout.bottom_stub; the short overloads
 * pass DataBindingUtil.getDefaultComponent() as the component.
 */
package ru.gardetra.sbis.date_picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.date_picker.R;

/**
 * Binding of the empty stub after the last calendar item. The layout binds nothing.
 */
public abstract class BottomStubBinding extends ViewDataBinding {

  /**
   * Only subclasses create instances; the local field count goes unchanged to ViewDataBinding.
   */
  protected BottomStubBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BottomStubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters, and the view joins it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomStubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomStubBinding>inflateInternal(inflater, R.layout.bottom_stub, root, attachToRoot, component);
  }

  @NonNull
  public static BottomStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomStubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the view is not attached anywhere.
    return ViewDataBinding.<BottomStubBinding>inflateInternal(inflater, R.layout.bottom_stub, null, false, component);
  }

  public static BottomStubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomStubBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view is expected to be inflated from bottom_stub.
    return (BottomStubBinding)bind(component, view, R.layout.bottom_stub);
  }
}
