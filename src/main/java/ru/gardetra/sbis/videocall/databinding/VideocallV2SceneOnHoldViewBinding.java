/*
 * Declares the typed binding for the on-hold layout: public references to its views, the @Bindable
 * style and CallOnHoldVM fields, and static factories. The inflate overloads inflate
 * videocall_v2_scene_on_hold_view, and bind wraps views already inflated from it. Each factory
 * goes through ViewDataBinding with DataBindingUtil's default component unless a component is
 * passed. A subclass implements the two setters and pushes the values into the views.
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
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.CallOnHoldVM;
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.MemberStyle;
import ru.gardetra.sbis.videocall.v2.ui.views.LightThemedPersonCollageView;
import ru.gardetra.sbis.videocall.v2.ui.views.central_panel.CallOnHoldDrawContainer;
import ru.gardetra.sbis.videocall.v2.ui.views.central_panel.MemberInfoContainer;

public abstract class VideocallV2SceneOnHoldViewBinding extends ViewDataBinding {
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
   * Protected so that the implementing setters can write them. The getters return whatever was
   * last set, which is null before any set.
   */
  @Bindable
  protected MemberStyle mStyle;

  @Bindable
  protected CallOnHoldVM mViewModel;

  /**
   * Only stores the view references the subclass resolved; _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  public VideocallV2SceneOnHoldViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CallOnHoldDrawContainer videocallAvatarContainer,
      SbisTextView videocallCallOnHoldTitle, MemberInfoContainer videocallMemberContainer,
      LinearLayout videocallMemberInfo, LightThemedPersonCollageView videocallPhotoCollageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videocallAvatarContainer = videocallAvatarContainer;
    this.videocallCallOnHoldTitle = videocallCallOnHoldTitle;
    this.videocallMemberContainer = videocallMemberContainer;
    this.videocallMemberInfo = videocallMemberInfo;
    this.videocallPhotoCollageView = videocallPhotoCollageView;
  }

  @Nullable
  public MemberStyle getStyle() {
        return mStyle;
    }

  @Nullable
  public CallOnHoldVM getViewModel() {
        return mViewModel;
    }

  /**
   * Implementations store the value, mark it dirty and request a rebind; null is accepted.
   */
  public abstract void setStyle(@Nullable MemberStyle style);

  public abstract void setViewModel(@Nullable CallOnHoldVM viewModel);

  /**
   * Uses the default component. attachToRoot follows LayoutInflater, so when it is true the
   * inflated view is added to root.
   */
  @NonNull
  public static VideocallV2SceneOnHoldViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller pass an explicit binding component instead of the default one.
   */
  @Deprecated
  @NonNull
  public static VideocallV2SceneOnHoldViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideocallV2SceneOnHoldViewBinding>inflateInternal(inflater,ru.gardetra.sbis.videocall.R.layout.videocall_v2_scene_on_hold_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent's layout params are applied.
   */
  @NonNull
  public static VideocallV2SceneOnHoldViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideocallV2SceneOnHoldViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideocallV2SceneOnHoldViewBinding>inflateInternal(inflater,ru.gardetra.sbis.videocall.R.layout.videocall_v2_scene_on_hold_view, null, false, component);
  }

  /**
   * Binds a view that was inflated from this layout, using the default component.
   */
  public static VideocallV2SceneOnHoldViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideocallV2SceneOnHoldViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id.
    return (VideocallV2SceneOnHoldViewBinding)bind(component, view, ru.gardetra.sbis.videocall.R.layout.videocall_v2_scene_on_hold_view);
  }
}
