/*
 * Wraps the vertical control item layout as a typed binding that exposes its title text view and
 * holds one DiskVerticalControlVM. Inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.docview_vertical_control_item, and bind overloads reach ViewDataBinding.bind with the
 * same id. The subclass passes in the mapped title view through the constructor and decides how
 * the model reaches it.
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
import ru.gardetra.sbis.disk.diskmain.ui.list.item.vertical.DiskVerticalControlVM;

public abstract class DocviewVerticalControlItemBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView controlTitle;

  @Bindable
  protected DiskVerticalControlVM mViewModel;

  public DocviewVerticalControlItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView controlTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlTitle = controlTitle;
  }

  @Nullable
  public DiskVerticalControlVM getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable DiskVerticalControlVM viewModel);

  @NonNull
  public static DocviewVerticalControlItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument form, so the view is inflated with no parent and not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DocviewVerticalControlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocviewVerticalControlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; the binding returned is for
    // the inflated layout either way.
    return ViewDataBinding.<DocviewVerticalControlItemBinding>inflateInternal(inflater, R.layout.docview_vertical_control_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DocviewVerticalControlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DocviewVerticalControlItemBinding>inflateInternal(inflater, R.layout.docview_vertical_control_item, null, false, component);
  }

  public static DocviewVerticalControlItemBinding bind(@NonNull View view) {
    // Delegates with the default component; the cast in the two-argument form expects a view of
    // this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocviewVerticalControlItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DocviewVerticalControlItemBinding)bind(component, view, R.layout.docview_vertical_control_item);
  }
}
