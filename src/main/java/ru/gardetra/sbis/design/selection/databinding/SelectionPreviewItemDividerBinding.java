/*
 * Holds the divider view placed between selection preview entries and its bindable
 * SelectionPreviewDividerItemVm. The inflate methods create the views from
 * selection_preview_item_divider, and bind wraps views that already exist. Once created, the
 * binding gets its view model through setViewModel, which a concrete subclass implements.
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
 * Binding for the selection_preview_item_divider layout: the divider between preview entries.
 */
public abstract class SelectionPreviewItemDividerBinding extends ViewDataBinding {
  /**
   * Set once in the constructor, and never null after that.
   */
  @NonNull
  public final android.view.View selectionPreviewDivider;

  /**
   * Starts as null and holds whatever setViewModel last stored; getViewModel returns it unchanged.
   */
  @Bindable
  protected ru.gardetra.sbis.design.selection.ui.view.selectionpreview.vm.SelectionPreviewDividerItemVm mViewModel;

  /**
   * The subclass passes the divider view it found while mapping the layout.
   */
  protected SelectionPreviewItemDividerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View selectionPreviewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectionPreviewDivider = selectionPreviewDivider;
  }

  /**
   * Implemented by the concrete subclass, which stores the model and schedules the divider to
   * rebind.
   */
  public abstract void setViewModel(@Nullable ru.gardetra.sbis.design.selection.ui.view.selectionpreview.vm.SelectionPreviewDividerItemVm viewModel);

  @Nullable
  public ru.gardetra.sbis.design.selection.ui.view.selectionpreview.vm.SelectionPreviewDividerItemVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SelectionPreviewItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectionPreviewItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the divider under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<SelectionPreviewItemDividerBinding>inflateInternal(inflater, R.layout.selection_preview_item_divider, root, attachToRoot, component);
  }

  @NonNull
  public static SelectionPreviewItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectionPreviewItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller decides where the divider goes.
    return ViewDataBinding.<SelectionPreviewItemDividerBinding>inflateInternal(inflater, R.layout.selection_preview_item_divider, null, false, component);
  }

  public static SelectionPreviewItemDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectionPreviewItemDividerBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view created from selection_preview_item_divider.
    return (SelectionPreviewItemDividerBinding)bind(component, view, R.layout.selection_preview_item_divider);
  }
}
