/*
 * Defines the binding shape for the hold tile layout: two view references, a bindable CallOnHoldVM
 * slot and static factories. The Impl subclass stores the view model and fills the views. Each
 * factory that takes no component passes DataBindingUtil.getDefaultComponent() to its counterpart.
 * Inflating without a parent passes a null root and attachToRoot false.
 */
package ru.gardetra.sbis.videocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.videocall.R;
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.CallOnHoldVM;
import ru.gardetra.sbis.videocall.v2.ui.views.LightThemedPersonCollageView;
import ru.gardetra.sbis.videocall.v2.ui.views.central_panel.CallOnHoldDrawContainer;

public abstract class VideocallV2HoldTileViewBinding extends ViewDataBinding {

  @NonNull
  public final CallOnHoldDrawContainer videocallAvatarContainer;

  @NonNull
  public final LightThemedPersonCollageView videocallPhotoCollageView;

  @Bindable
  protected CallOnHoldVM mViewModel;

  /**
   * The view references are final and are set once here from the mapped bindings array the
   * subclass supplies.
   */
  public VideocallV2HoldTileViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CallOnHoldDrawContainer videocallAvatarContainer,
      LightThemedPersonCollageView videocallPhotoCollageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videocallAvatarContainer = videocallAvatarContainer;
    this.videocallPhotoCollageView = videocallPhotoCollageView;
  }

  /**
   * Returns whatever the last setViewModel stored, which can be null before assignment or after a
   * null assignment.
   */
  @Nullable
  public CallOnHoldVM getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass implementation stores the value and then marks the binding dirty.
   */
  public abstract void setViewModel(@Nullable CallOnHoldVM viewModel);

  @NonNull
  public static VideocallV2HoldTileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideocallV2HoldTileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideocallV2HoldTileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the hold tile layout resource and returns its binding; attachToRoot decides whether
    // the new view is added to root.
    return ViewDataBinding.<VideocallV2HoldTileViewBinding>inflateInternal(inflater, ru.gardetra.sbis.videocall.R.layout.videocall_v2_hold_tile_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VideocallV2HoldTileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent with attachToRoot false returns a detached view that the caller must add to
    // a parent itself.
    return inflate( inflater, (ViewGroup)null, false, component);
  }

  public static VideocallV2HoldTileViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideocallV2HoldTileViewBinding bind(@NonNull View view, @Nullable Object component
  ) {
    // Resolves the binding for an existing view against the hold tile layout and casts the result
    // to this type.
    return (VideocallV2HoldTileViewBinding)ViewDataBinding.bind(component, view, R.layout.videocall_v2_hold_tile_view);
  }
}
