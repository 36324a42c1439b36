/*
 * Binds the suggestion header layout to a SelectionSuggestionHeaderItemVm. No view is exposed by
 * id, so the only state is the bindable view model. The static inflate methods create the views
 * from selection_suggestion_header_item, and bind wraps views already inflated. The model is set
 * through setViewModel, which a concrete subclass implements, and read back with getViewModel.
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
 * Binding for the selection_suggestion_header_item layout: the header of the suggestions.
 */
public abstract class SelectionSuggestionHeaderItemBinding extends ViewDataBinding {
  /**
   * Holds the model last passed to setViewModel, or null before the first call.
   */
  @Bindable
  protected ru.gardetra.sbis.design.selection.ui.view.selectionpreview.vm.SelectionSuggestionHeaderItemVm mViewModel;

  /**
   * Takes no view references, because the header layout names no views.
   */
  protected SelectionSuggestionHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete subclass stores the model and schedules the header views to refresh.
   */
  public abstract void setViewModel(@Nullable ru.gardetra.sbis.design.selection.ui.view.selectionpreview.vm.SelectionSuggestionHeaderItemVm viewModel);

  @Nullable
  public ru.gardetra.sbis.design.selection.ui.view.selectionpreview.vm.SelectionSuggestionHeaderItemVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SelectionSuggestionHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingUtil component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectionSuggestionHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the header into root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<SelectionSuggestionHeaderItemBinding>inflateInternal(inflater, R.layout.selection_suggestion_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelectionSuggestionHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectionSuggestionHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns detached views with no parent, to be placed by the caller.
    return ViewDataBinding.<SelectionSuggestionHeaderItemBinding>inflateInternal(inflater, R.layout.selection_suggestion_header_item, null, false, component);
  }

  public static SelectionSuggestionHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectionSuggestionHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from selection_suggestion_header_item.
    return (SelectionSuggestionHeaderItemBinding)bind(component, view, R.layout.selection_suggestion_header_item);
  }
}
