/*
 * Wraps the vertical header item layout as a typed binding that exposes its header text view and
 * holds one DiskVerticalHeaderVM. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.docview_vertical_header_item, and every bind overload ends in ViewDataBinding.bind
 * with that id, the short forms using the default component. The subclass supplies the mapped
 * header view and writes the model's title into it.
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

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.disk.R;
import ru.gardetra.sbis.disk.diskmain.ui.list.item.vertical.DiskVerticalHeaderVM;

public abstract class DocviewVerticalHeaderItemBinding extends ViewDataBinding {
  /**
   * Assigned once from the constructor argument and final afterwards, so it always refers to the
   * view mapped when the binding was built.
   */
  @NonNull
  public final SbisTextView headerTitle;

  @Bindable
  protected DiskVerticalHeaderVM mViewModel;

  public DocviewVerticalHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView headerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTitle = headerTitle;
  }

  @Nullable
  public DiskVerticalHeaderVM getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable DiskVerticalHeaderVM viewModel);

  @NonNull
  public static DocviewVerticalHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls through to the two-argument overload, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DocviewVerticalHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag go straight to inflateInternal along with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocviewVerticalHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DocviewVerticalHeaderItemBinding>inflateInternal(inflater, R.layout.docview_vertical_header_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DocviewVerticalHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DocviewVerticalHeaderItemBinding>inflateInternal(inflater, R.layout.docview_vertical_header_item, null, false, component);
  }

  public static DocviewVerticalHeaderItemBinding bind(@NonNull View view) {
    // Uses the default component; the other overload casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocviewVerticalHeaderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DocviewVerticalHeaderItemBinding)bind(component, view, R.layout.docview_vertical_header_item);
  }
}
