/*
 * Holds the two views of the money info dialog layout, together with the bound
 * InfoDialogViewModel, and offers static inflate and bind entry points for
 * motivation_fragment_money_info_dialog. Every inflate overload ends in inflateInternal, and bind
 * casts the binding found for an existing view. setViewModel is abstract, so storing the model and
 * rebinding are left to a subclass. getViewModel returns mViewModel as last set, or null.
 */
package ru.gardetra.sbis.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.motivation.R;
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.info_dialog.InfoDialogViewModel;

public abstract class MotivationFragmentMoneyInfoDialogBinding extends ViewDataBinding {

  @Nullable
  public final ImageView motivationFragmentInfoIcon;

  @NonNull
  public final SbisButton motivationInfoDialogSeeButton;

  /**
   * Written through setViewModel and returned unchanged by getViewModel.
   */
  @Bindable
  public InfoDialogViewModel mViewModel;

  public MotivationFragmentMoneyInfoDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView motivationFragmentInfoIcon,
      SbisButton motivationInfoDialogSeeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.motivationFragmentInfoIcon = motivationFragmentInfoIcon;
    this.motivationInfoDialogSeeButton = motivationInfoDialogSeeButton;
  }

  public abstract void setViewModel(@Nullable InfoDialogViewModel viewModel);

  @Nullable
  public InfoDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MotivationFragmentMoneyInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MotivationFragmentMoneyInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MotivationFragmentMoneyInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the dialog layout and returns its binding, typed by the explicit
    // type argument.
    return ViewDataBinding.<MotivationFragmentMoneyInfoDialogBinding>inflateInternal(inflater, R.layout.motivation_fragment_money_info_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MotivationFragmentMoneyInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root's layout parameters are not resolved
    // against a container.
    return ViewDataBinding.<MotivationFragmentMoneyInfoDialogBinding>inflateInternal(inflater, R.layout.motivation_fragment_money_info_dialog, null, false, component);
  }

  public static MotivationFragmentMoneyInfoDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MotivationFragmentMoneyInfoDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from motivation_fragment_money_info_dialog, because bind
    // is asked for the binding of that exact layout.
    return (MotivationFragmentMoneyInfoDialogBinding)bind(component, view, R.layout.motivation_fragment_money_info_dialog);
  }
}
