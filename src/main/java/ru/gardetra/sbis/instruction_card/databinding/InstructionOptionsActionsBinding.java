/*
 * Typed binding for the instruction options actions layout. It exposes no view fields and instead
 * carries two bindable variables: a click handler and an InstructionActionsVM. Both setters are
 * abstract, and the subclass stores the value and schedules a rebind that pushes it to the root
 * view. Every static inflate and bind overload resolves to instruction_options_actions, and the
 * shorter ones supply DataBindingUtil's default component.
 */
package ru.gardetra.sbis.instruction_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.instruction_card.R;
import ru.gardetra.sbis.instruction_card.ui.options.view.InstructionOptionClickHandler;
import ru.gardetra.sbis.instruction_card.ui.options.viewmodel.InstructionActionsVM;

public abstract class InstructionOptionsActionsBinding extends ViewDataBinding {
  /**
   * Last handler given to setActionClickHandler, null until one is set.
   */
  @Bindable
  protected InstructionOptionClickHandler mActionClickHandler;

  /**
   * Last view model given to setViewModel, null until one is set. The getter returns it unchanged.
   */
  @Bindable
  protected InstructionActionsVM mViewModel;

  /**
   * No view references are taken, because the layout binds only its root.
   */
  public InstructionOptionsActionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The handler and the view model are independent, and either may be set first. Each setter marks
   * only its own part for rebinding.
   */
  public abstract void setActionClickHandler(
      @Nullable InstructionOptionClickHandler actionClickHandler);

  @Nullable
  public InstructionOptionClickHandler getActionClickHandler() {
    return mActionClickHandler;
  }

  public abstract void setViewModel(@Nullable InstructionActionsVM viewModel);

  @Nullable
  public InstructionActionsVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static InstructionOptionsActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass attachToRoot false when the caller adds the returned view to the container itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InstructionOptionsActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InstructionOptionsActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InstructionOptionsActionsBinding>inflateInternal(inflater, R.layout.instruction_options_actions, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InstructionOptionsActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout params are not taken from any
    // container.
    return ViewDataBinding.<InstructionOptionsActionsBinding>inflateInternal(inflater, R.layout.instruction_options_actions, null, false, component);
  }

  public static InstructionOptionsActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InstructionOptionsActionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of instruction_options_actions.
    return (InstructionOptionsActionsBinding)bind(component, view, R.layout.instruction_options_actions);
  }
}
