/*
 * Holds the four views of one selection preview entry and the bindable SelectionPreviewItemVm that
 * drives them. Callers create the binding with an inflate method, or wrap an existing view with
 * bind, and both routes resolve the selection_preview_item layout. The view model is then passed
 * in through setViewModel, which the concrete subclass implements, and getViewModel returns the
 * last value passed in.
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
 * Binding for the selection_preview_item layout: one entry of the selection preview.
 */
public abstract class SelectionPreviewItemBinding extends ViewDataBinding {
  /**
   * View for the remove icon of the entry; it is final and non-null once the constructor has run,
   * like the other three views.
   */
  @NonNull
  public final android.widget.TextView iconRemove;

  @NonNull
  public final android.widget.TextView selectionMark;

  /**
   * Root layout of the entry; the remove icon, selection mark and title are placed inside it.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout selectionPreviewItemRoot;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Null until setViewModel is called, so getViewModel may return null right after inflation.
   */
  @Bindable
  protected ru.gardetra.sbis.design.selection.ui.view.selectionpreview.vm.SelectionPreviewItemVm mViewModel;

  /**
   * Stores the four views handed in by the subclass in parameter order; a mismatch in that order
   * would swap the fields.
   */
  protected SelectionPreviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView iconRemove, android.widget.TextView selectionMark, androidx.constraintlayout.widget.ConstraintLayout selectionPreviewItemRoot, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconRemove = iconRemove;
    this.selectionMark = selectionMark;
    this.selectionPreviewItemRoot = selectionPreviewItemRoot;
    this.title = title;
  }

  /**
   * The concrete subclass keeps the model and schedules the entry views to update from it.
   */
  public abstract void setViewModel(@Nullable ru.gardetra.sbis.design.selection.ui.view.selectionpreview.vm.SelectionPreviewItemVm viewModel);

  @Nullable
  public ru.gardetra.sbis.design.selection.ui.view.selectionpreview.vm.SelectionPreviewItemVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SelectionPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingUtil component and delegates to the overload that takes a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectionPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates selection_preview_item under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<SelectionPreviewItemBinding>inflateInternal(inflater, R.layout.selection_preview_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelectionPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectionPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns views with no parent and no attachment, for a caller that adds them itself, for
    // example a list adapter.
    return ViewDataBinding.<SelectionPreviewItemBinding>inflateInternal(inflater, R.layout.selection_preview_item, null, false, component);
  }

  public static SelectionPreviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectionPreviewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view created from selection_preview_item, otherwise the cast to this type cannot
    // succeed.
    return (SelectionPreviewItemBinding)bind(component, view, R.layout.selection_preview_item);
  }
}
