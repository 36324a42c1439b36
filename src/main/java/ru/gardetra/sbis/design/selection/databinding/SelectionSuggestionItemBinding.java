/*
 * Gives callers typed access to the selection_suggestion_item layout. The static inflate and bind
 * methods create a binding, or attach one to an existing view, through ViewDataBinding. The
 * viewModel field holds the SelectionSuggestionItemVm that the concrete subclass sets. Each
 * overload without a component passes DataBindingUtil.getDefaultComponent() to its deprecated
 * counterpart, which does the actual work.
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
 * Binding for the selection_suggestion_item layout: one suggestion.
 */
public abstract class SelectionSuggestionItemBinding extends ViewDataBinding {
  @Bindable
  protected ru.gardetra.sbis.design.selection.ui.view.selectionpreview.vm.SelectionSuggestionItemVm mViewModel;

  protected SelectionSuggestionItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.design.selection.ui.view.selectionpreview.vm.SelectionSuggestionItemVm viewModel);

  @Nullable
  public ru.gardetra.sbis.design.selection.ui.view.selectionpreview.vm.SelectionSuggestionItemVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SelectionSuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectionSuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectionSuggestionItemBinding>inflateInternal(inflater, R.layout.selection_suggestion_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelectionSuggestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectionSuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<SelectionSuggestionItemBinding>inflateInternal(inflater, R.layout.selection_suggestion_item, null, false, component);
  }

  public static SelectionSuggestionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectionSuggestionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view, and the cast expects that view's layout to be
    // selection_suggestion_item.
    return (SelectionSuggestionItemBinding)bind(component, view, R.layout.selection_suggestion_item);
  }
}
