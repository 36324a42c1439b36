/*
 * Abstract binding type for the separator item layout. Static inflate and bind methods produce it
 * from R.layout.docview_vertical_separator_item. Subclasses supply setViewModel, while the held
 * DiskVerticalSeparatorVM lives in the protected mViewModel field.
 */
package ru.gardetra.sbis.disk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.disk.R;
import ru.gardetra.sbis.disk.diskmain.ui.list.item.vertical.DiskVerticalSeparatorVM;

public abstract class DocviewVerticalSeparatorItemBinding extends ViewDataBinding {
  /**
   * Uses the default DataBindingComponent; when attachToRoot is true, the inflated layout is added
   * to root.
   */
  @NonNull
  public static DocviewVerticalSeparatorItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocviewVerticalSeparatorItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<DocviewVerticalSeparatorItemBinding>inflateInternal(inflater, R.layout.docview_vertical_separator_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so a container's layout parameters are not
   * applied to the result.
   */
  @NonNull
  public static DocviewVerticalSeparatorItemBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocviewVerticalSeparatorItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<DocviewVerticalSeparatorItemBinding>inflateInternal(inflater, R.layout.docview_vertical_separator_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static DocviewVerticalSeparatorItemBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocviewVerticalSeparatorItemBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    return (DocviewVerticalSeparatorItemBinding)bind(component, view, R.layout.docview_vertical_separator_item);
  }

  @Nullable
  public DiskVerticalSeparatorVM getViewModel() {
    return mViewModel;
  }

  /**
   * Each concrete subclass decides whether setting the view model marks anything dirty or
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable DiskVerticalSeparatorVM viewModel);

  /**
   * _localFieldCount is the number of observable fields the subclass registers.
   */
  public DocviewVerticalSeparatorItemBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Bindable
  protected DiskVerticalSeparatorVM mViewModel;
}
