/*
 * Gives callers typed access to the on-hold layout: five public final view references (avatar
 * container, on-hold title, member container and info row, photo collage) plus two bindable
 * variables, style and viewModel. All static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind with R.layout.videocall_scene_on_hold_view, and use the
 * default component when none is passed. The subclass implements the two setters that store the
 * variables and refresh the views.
 */
package ru.gardetra.sbis.videocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.videocall.R;
import ru.gardetra.sbis.videocall.ui.views.LightThemedPersonCollageView;
import ru.gardetra.sbis.videocall.ui.views.central_panel.CallOnHoldDrawContainer;
import ru.gardetra.sbis.videocall.ui.views.central_panel.MemberInfoContainer;
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.CallOnHoldVM;
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.MemberStyle;

public abstract class VideocallSceneOnHoldViewBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final CallOnHoldDrawContainer videocallAvatarContainer;

  @NonNull
  public final SbisTextView videocallCallOnHoldTitle;

  @NonNull
  public final MemberInfoContainer videocallMemberContainer;

  @NonNull
  public final LinearLayout videocallMemberInfo;

  @NonNull
  public final LightThemedPersonCollageView videocallPhotoCollageView;

  /**
   * Uses the same MemberStyle type as the member tile binding, so one style object can be passed
   * to both layouts. The view model type is CallOnHoldVM.
   */
  @Bindable
  protected MemberStyle mStyle;

  @Bindable
  protected CallOnHoldVM mViewModel;

  /**
   * The parameter order must match the order in which the subclass passes its mapped views.
   * Otherwise fields get the wrong view or fail their casts.
   */
  public VideocallSceneOnHoldViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CallOnHoldDrawContainer videocallAvatarContainer,
      SbisTextView videocallCallOnHoldTitle, MemberInfoContainer videocallMemberContainer,
      LinearLayout videocallMemberInfo,
      LightThemedPersonCollageView videocallPhotoCollageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videocallAvatarContainer = videocallAvatarContainer;
    this.videocallCallOnHoldTitle = videocallCallOnHoldTitle;
    this.videocallMemberContainer = videocallMemberContainer;
    this.videocallMemberInfo = videocallMemberInfo;
    this.videocallPhotoCollageView = videocallPhotoCollageView;
  }

  /**
   * Abstract so the subclass can mark the style part dirty and schedule the rebind alongside
   * storing the value.
   */
  public abstract void setStyle(@Nullable MemberStyle style);

  @Nullable
  public MemberStyle getStyle() {
    return mStyle;
  }

  public abstract void setViewModel(@Nullable CallOnHoldVM viewModel);

  /**
   * Returns the last value given to setViewModel, or null before the first call.
   */
  @Nullable
  public CallOnHoldVM getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root. Otherwise root only supplies layout
   * params.
   */
  @NonNull
  public static VideocallSceneOnHoldViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideocallSceneOnHoldViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideocallSceneOnHoldViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here and ties the binding to R.layout.videocall_scene_on_hold_view.
    return ViewDataBinding.<VideocallSceneOnHoldViewBinding>inflateInternal(inflater, R.layout.videocall_scene_on_hold_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VideocallSceneOnHoldViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideocallSceneOnHoldViewBinding>inflateInternal(inflater, R.layout.videocall_scene_on_hold_view, null, false, component);
  }

  /**
   * Use this for a view already inflated from the on-hold layout.
   */
  public static VideocallSceneOnHoldViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideocallSceneOnHoldViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from R.layout.videocall_scene_on_hold_view. Any other layout
    // would not map to this binding type.
    return (VideocallSceneOnHoldViewBinding)bind(component, view, R.layout.videocall_scene_on_hold_view);
  }
}
