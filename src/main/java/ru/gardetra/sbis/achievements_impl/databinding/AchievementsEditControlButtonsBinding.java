/*
 * Gives typed access to the achievements_edit_control_buttons layout: a floating button panel that
 * is the root, five buttons inside it, and a bindable EditControlButtonsViewModel. Instances come
 * from the static inflate and bind factories. These pass the layout id and, unless one is given,
 * the default binding component to ViewDataBinding. setViewModel is abstract and left to the
 * subclass that pushes values into the views, while getViewModel only returns the stored field.
 */
package ru.gardetra.sbis.achievements_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.achievements_impl.R;
import ru.gardetra.sbis.achievements_impl.feature.edit_control_buttons.presentation.EditControlButtonsViewModel;
import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel;

/**
 * Abstract: the subclass maps the inflated views into these fields and implements setViewModel.
 */
public abstract class AchievementsEditControlButtonsBinding extends ViewDataBinding {
  @NonNull
  public final SbisButton achievementsAddAttachButton;

  @NonNull
  public final SbisButton achievementsAddEmployee;

  /**
   * The layout's root view, also exposed as getRoot().
   */
  @NonNull
  public final SbisFloatingButtonPanel achievementsEditControlButtonsRoot;

  @NonNull
  public final SbisButton achievementsEditPublication;

  @NonNull
  public final SbisButton achievementsMessageButton;

  @NonNull
  public final SbisButton achievementsPhaseButton;

  /**
   * Meant to be written through setViewModel so that observers and a rebind are triggered.
   */
  @Bindable
  public EditControlButtonsViewModel mViewModel;

  /**
   * The views arrive already located in the inflated tree and are stored unchanged;
   * _localFieldCount is the subclass's count of observed sources.
   */
  public AchievementsEditControlButtonsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisButton achievementsAddAttachButton,
      SbisButton achievementsAddEmployee, SbisFloatingButtonPanel achievementsEditControlButtonsRoot,
      SbisButton achievementsEditPublication, SbisButton achievementsMessageButton,
      SbisButton achievementsPhaseButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.achievementsAddAttachButton = achievementsAddAttachButton;
    this.achievementsAddEmployee = achievementsAddEmployee;
    this.achievementsEditControlButtonsRoot = achievementsEditControlButtonsRoot;
    this.achievementsEditPublication = achievementsEditPublication;
    this.achievementsMessageButton = achievementsMessageButton;
    this.achievementsPhaseButton = achievementsPhaseButton;
  }

  /**
   * A null view model is accepted.
   */
  public abstract void setViewModel(@Nullable EditControlButtonsViewModel viewModel);

  @Nullable
  public EditControlButtonsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot decides whether the inflated panel is added to root; root also supplies the
   * layout params.
   */
  @NonNull
  public static AchievementsEditControlButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AchievementsEditControlButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated achievements_edit_control_buttons layout, or the base
   * bind finds no matching binding.
   */
  public static AchievementsEditControlButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AchievementsEditControlButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AchievementsEditControlButtonsBinding>inflateInternal(inflater, R.layout.achievements_edit_control_buttons, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AchievementsEditControlButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AchievementsEditControlButtonsBinding>inflateInternal(inflater, R.layout.achievements_edit_control_buttons, null, false, component);
  }

  /**
   * The deprecated overloads take an explicit binding component; the others pass DataBindingUtil's
   * default.
   */
  @Deprecated
  public static AchievementsEditControlButtonsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AchievementsEditControlButtonsBinding)bind(component, view, R.layout.achievements_edit_control_buttons);
  }
}
