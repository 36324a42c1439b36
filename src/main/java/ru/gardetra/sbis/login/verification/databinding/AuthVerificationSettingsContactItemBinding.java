/*
 * Declares the data-binding contract for one contact row of the verification settings list:
 * barrier, confirm button, confirm icon and label views, plus a bindable ContactUiItem view model.
 * The static inflate and bind methods resolve the row layout through ViewDataBinding and
 * DataBindingUtil, which create the concrete binding for it. setViewModel is abstract, so the
 * subclass decides how a new item reaches the views.
 */
package ru.gardetra.sbis.login.verification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.login.verification.R;
import ru.gardetra.sbis.login.verification.list.ui.data.ContactUiItem;

public abstract class AuthVerificationSettingsContactItemBinding extends ViewDataBinding {
  @NonNull
  public final Barrier avContactBarrier;

  @NonNull
  public final SbisTextView avContactConfirmButton;

  @NonNull
  public final SbisTextView avContactConfirmIcon;

  @NonNull
  public final SbisTextView avContactLabel;

  /**
   * Holds the last item passed to setViewModel; it is null until one is set and is read back by
   * getViewModel.
   */
  @Bindable
  protected ContactUiItem mViewModel;

  public AuthVerificationSettingsContactItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier avContactBarrier, SbisTextView avContactConfirmButton, SbisTextView avContactConfirmIcon,
      SbisTextView avContactLabel) {
    // _localFieldCount is the number of observable fields the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.avContactBarrier = avContactBarrier;
    this.avContactConfirmButton = avContactConfirmButton;
    this.avContactConfirmIcon = avContactConfirmIcon;
    this.avContactLabel = avContactLabel;
  }

  @NonNull
  public static AuthVerificationSettingsContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthVerificationSettingsContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthVerificationSettingsContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row layout and builds the binding that belongs to that layout
    // ID.
    return ViewDataBinding.<AuthVerificationSettingsContactItemBinding>inflateInternal(inflater, R.layout.auth_verification_settings_contact_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AuthVerificationSettingsContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AuthVerificationSettingsContactItemBinding>inflateInternal(inflater, R.layout.auth_verification_settings_contact_item, null, false, component);
  }

  public static AuthVerificationSettingsContactItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthVerificationSettingsContactItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells DataBindingUtil which binding to create for an existing view; the cast
    // assumes the result is this type.
    return (AuthVerificationSettingsContactItemBinding)bind(component, view, R.layout.auth_verification_settings_contact_item);
  }

  @Nullable
  public ContactUiItem getViewModel() {
    return mViewModel;
  }

  /**
   * AuthVerificationSettingsContactItemBindingImpl stores the item in mViewModel, marks it dirty
   * and schedules a rebind instead of updating the views at once.
   */
  public abstract void setViewModel(@Nullable ContactUiItem viewModel);
}
