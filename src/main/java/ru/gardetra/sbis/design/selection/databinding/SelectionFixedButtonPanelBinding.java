/*
 * Holds the fixed button panel, its icon and its text views, plus a bindable view model whose type
 * argument is FixedButtonData. Here the choose-all binding uses an item model as that argument.
 * Callers get an instance from an inflate method, which creates the views from
 * selection_fixed_button_panel, or from bind, which wraps views already on screen. The view model
 * is then assigned with setVm, which a concrete subclass implements, and read with getVm.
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
 * Binding for the selection_fixed_button_panel layout: the fixed button with its icon and text.
 */
public abstract class SelectionFixedButtonPanelBinding extends ViewDataBinding {
  /**
   * Root layout of the panel; the icon and text sit inside it. The three view fields are final and
   * set once, in the constructor.
   */
  @NonNull
  public final android.widget.RelativeLayout fixedButtonPanel;

  @NonNull
  public final android.widget.TextView icon;

  @NonNull
  public final android.widget.TextView text;

  /**
   * Null until setVm runs, so any caller of getVm must handle a missing view model.
   */
  @Bindable
  protected ru.gardetra.sbis.design.selection.ui.utils.vm.choose_all.FixedButtonViewModel<ru.gardetra.sbis.design.selection.ui.utils.vm.choose_all.FixedButtonData> mVm;

  /**
   * Receives the views the concrete subclass found while mapping the layout and stores them, so
   * callers can reach them without a lookup by id.
   */
  protected SelectionFixedButtonPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout fixedButtonPanel, android.widget.TextView icon, android.widget.TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fixedButtonPanel = fixedButtonPanel;
    this.icon = icon;
    this.text = text;
  }

  /**
   * Implemented by the concrete subclass, which stores the model and schedules the views to
   * refresh from it.
   */
  public abstract void setVm(@Nullable ru.gardetra.sbis.design.selection.ui.utils.vm.choose_all.FixedButtonViewModel<ru.gardetra.sbis.design.selection.ui.utils.vm.choose_all.FixedButtonData> vm);

  @Nullable
  public ru.gardetra.sbis.design.selection.ui.utils.vm.choose_all.FixedButtonViewModel<ru.gardetra.sbis.design.selection.ui.utils.vm.choose_all.FixedButtonData> getVm() {
    return mVm;
  }

  @NonNull
  public static SelectionFixedButtonPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and delegates, so this overload and the
    // deprecated one share one code path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectionFixedButtonPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates selection_fixed_button_panel under root and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<SelectionFixedButtonPanelBinding>inflateInternal(inflater, R.layout.selection_fixed_button_panel, root, attachToRoot, component);
  }

  @NonNull
  public static SelectionFixedButtonPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectionFixedButtonPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached; the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<SelectionFixedButtonPanelBinding>inflateInternal(inflater, R.layout.selection_fixed_button_panel, null, false, component);
  }

  public static SelectionFixedButtonPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectionFixedButtonPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from selection_fixed_button_panel, since the cast expects this
    // binding type.
    return (SelectionFixedButtonPanelBinding)bind(component, view, R.layout.selection_fixed_button_panel);
  }
}
