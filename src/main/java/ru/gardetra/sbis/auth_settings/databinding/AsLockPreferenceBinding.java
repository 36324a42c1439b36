/*
 * Declares the lock-screen row's icon and title views and its SecurityViewModel slot, with static
 * factories for the as_lock_preference layout. A subclass implements setViewModel and fills in the
 * views. Each inflate overload that takes no component uses DataBindingUtil's default component
 * before reaching inflateInternal; bind does the same for a view that is already inflated.
 */
package ru.gardetra.sbis.auth_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.auth_settings.R;
import ru.gardetra.sbis.auth_settings.security.presentation.SecurityViewModel;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class AsLockPreferenceBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView asIconLock;

  @NonNull
  public final TextView asLockTitle;

  /**
   * Bindable so the subclass setter can notify BR.viewModel observers; it stays null until
   * setViewModel runs, and getViewModel returns that null.
   */
  @Bindable
  protected SecurityViewModel mViewModel;

  /**
   * The subclass passes its resolved views and how many observable fields it may register; the
   * constructor only stores them after the base class is set up.
   */
  public AsLockPreferenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SbisTextView asIconLock, TextView asLockTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.asIconLock = asIconLock;
    this.asLockTitle = asLockTitle;
  }

  public abstract void setViewModel(@Nullable SecurityViewModel viewModel);

  @Nullable
  public SecurityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AsLockPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AsLockPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root to a view
    // group itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AsLockPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the root to the given parent only when attachToRoot is true.
    return ViewDataBinding.<AsLockPreferenceBinding>inflateInternal(inflater, R.layout.as_lock_preference, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AsLockPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AsLockPreferenceBinding>inflateInternal(inflater, R.layout.as_lock_preference, null, false, component);
  }

  public static AsLockPreferenceBinding bind(@NonNull View view) {
    // Binds to an existing view from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AsLockPreferenceBinding bind(@NonNull View view, @Nullable Object component) {
    return (AsLockPreferenceBinding)bind(component, view, R.layout.as_lock_preference);
  }
}
