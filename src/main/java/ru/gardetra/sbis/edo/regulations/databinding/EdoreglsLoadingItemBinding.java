/*
 * Abstract data-binding class for the edoregls_loading_item layout, whose only exposed child is a
 * ProgressBar. It declares no bindable variables, so it only gives typed access to the indicator.
 * As with the custom item binding, the short inflate and bind forms add DataBindingUtil's default
 * component and delegate to the forms that take one.
 */
package ru.gardetra.sbis.edo.regulations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.edo.regulations.R;

/**
 * Binding of R.layout.edoregls_loading_item, the loading row shown until every doc type is synced.
 */
public abstract class EdoreglsLoadingItemBinding extends ViewDataBinding {

  /**
   * Non-null reference to the progress bar found by the concrete binding; nothing in either
   * binding class changes its state.
   */
  @NonNull
  public final android.widget.ProgressBar edoreglsLoadingItemIndicator;

  /**
   * The bar is passed in already looked up, so this class never searches the view tree.
   */
  protected EdoreglsLoadingItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ProgressBar edoreglsLoadingItemIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edoreglsLoadingItemIndicator = edoreglsLoadingItemIndicator;
  }

  @NonNull
  public static EdoreglsLoadingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdoreglsLoadingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.edoregls_loading_item and returns the binding for it,
    // adding the row to root only when attachToRoot is true.
    return ViewDataBinding.<EdoreglsLoadingItemBinding>inflateInternal(inflater, R.layout.edoregls_loading_item, root, attachToRoot, component);
  }

  @NonNull
  public static EdoreglsLoadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdoreglsLoadingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and never attaches, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<EdoreglsLoadingItemBinding>inflateInternal(inflater, R.layout.edoregls_loading_item, null, false, component);
  }

  public static EdoreglsLoadingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdoreglsLoadingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated loading row; the layout id selects which binding is created.
    return (EdoreglsLoadingItemBinding)bind(component, view, R.layout.edoregls_loading_item);
  }
}
