/*
 * Holds the counter and title views of the choose-all button layout and the bindable view model
 * that feeds them. An instance comes either from one of the static inflate methods, which inflate
 * the layout, or from bind, which wraps a view that already exists. Every path ends in
 * ViewDataBinding with the selection_choose_all_button layout id. After creation the caller
 * supplies the view model through setVm, which a concrete subclass implements, and reads it back
 * with getVm.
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
 * Binding for the selection_choose_all_button layout: the choose-all button with its title and counter.
 */
public abstract class SelectionChooseAllButtonBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView counter;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Stays null until setVm is called, so getVm can return null on a fresh binding.
   */
  @Bindable
  protected ru.gardetra.sbis.design.selection.ui.utils.vm.choose_all.FixedButtonViewModel<ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel> mVm;

  /**
   * Keeps the view references found by the concrete subclass; _localFieldCount tells
   * ViewDataBinding how many observable fields it tracks for this layout.
   */
  protected SelectionChooseAllButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView counter, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.counter = counter;
    this.title = title;
  }

  public abstract void setVm(@Nullable ru.gardetra.sbis.design.selection.ui.utils.vm.choose_all.FixedButtonViewModel<ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel> vm);

  @Nullable
  public ru.gardetra.sbis.design.selection.ui.utils.vm.choose_all.FixedButtonViewModel<ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel> getVm() {
    return mVm;
  }

  @NonNull
  public static SelectionChooseAllButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the default component in DataBindingUtil and passes it to the four-argument
    // overload, so both overloads behave the same.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectionChooseAllButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching the result only when attachToRoot
    // is true, and returns the binding for the new views.
    return ViewDataBinding.<SelectionChooseAllButtonBinding>inflateInternal(inflater, R.layout.selection_choose_all_button, root, attachToRoot, component);
  }

  @NonNull
  public static SelectionChooseAllButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectionChooseAllButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the views come back detached, without layout params from any
    // parent.
    return ViewDataBinding.<SelectionChooseAllButtonBinding>inflateInternal(inflater, R.layout.selection_choose_all_button, null, false, component);
  }

  public static SelectionChooseAllButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectionChooseAllButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the selection_choose_all_button layout for the lookup to yield this
    // binding type and for the cast to succeed.
    return (SelectionChooseAllButtonBinding)bind(component, view, R.layout.selection_choose_all_button);
  }
}
