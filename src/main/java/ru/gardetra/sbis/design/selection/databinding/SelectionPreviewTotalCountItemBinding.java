/*
 * Holds the frame and the title view of the total count entry in the selection preview, plus a
 * bindable SelectionPreviewTotalCountItemVm. An instance comes from an inflate method, which
 * creates the views from selection_preview_total_count_item, or from bind, which wraps existing
 * views. The caller then sets the view model through setViewModel, which the concrete subclass
 * implements, and reads it with getViewModel.
 */
package ru.gardetra.sbis.design.selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.selection.R;

/**
 * Binding for the selection_preview_total_count_item layout: the title with the total count.
 */
public abstract class SelectionPreviewTotalCountItemBinding extends ViewDataBinding {
  /**
   * Root frame of the entry, which holds the title; it is final and non-null after construction.
   */
  @NonNull
  public final android.widget.FrameLayout selectionPreviewTotalCountItemRoot;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Null until setViewModel is called, so getViewModel can return null before the first
   * assignment.
   */
  @Bindable
  protected ru.gardetra.sbis.design.selection.ui.view.selectionpreview.vm.SelectionPreviewTotalCountItemVm mViewModel;

  /**
   * Stores the frame and title in the order the subclass passes them.
   */
  protected SelectionPreviewTotalCountItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout selectionPreviewTotalCountItemRoot, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectionPreviewTotalCountItemRoot = selectionPreviewTotalCountItemRoot;
    this.title = title;
  }

  /**
   * Implemented by the concrete subclass, which keeps the model and schedules the title to update
   * from it.
   */
  public abstract void setViewModel(@Nullable ru.gardetra.sbis.design.selection.ui.view.selectionpreview.vm.SelectionPreviewTotalCountItemVm viewModel);

  @Nullable
  public ru.gardetra.sbis.design.selection.ui.view.selectionpreview.vm.SelectionPreviewTotalCountItemVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SelectionPreviewTotalCountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and delegates to the component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectionPreviewTotalCountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates selection_preview_total_count_item under root, attaching it when attachToRoot is
    // true.
    return ViewDataBinding.<SelectionPreviewTotalCountItemBinding>inflateInternal(inflater, R.layout.selection_preview_total_count_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelectionPreviewTotalCountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectionPreviewTotalCountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and no attachment, so the caller adds the frame to a parent.
    return ViewDataBinding.<SelectionPreviewTotalCountItemBinding>inflateInternal(inflater, R.layout.selection_preview_total_count_item, null, false, component);
  }

  public static SelectionPreviewTotalCountItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectionPreviewTotalCountItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view from selection_preview_total_count_item for the cast to this type to hold.
    return (SelectionPreviewTotalCountItemBinding)bind(component, view, R.layout.selection_preview_total_count_item);
  }
}
