/*
 * Gives callers typed access to the member tile layout: one public final reference per view
 * (avatar, name and description texts, indicators, video renderer and their containers) plus two
 * bindable variables, style and viewModel. All the static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind with R.layout.videocall_scene_member_view, and use the
 * default binding component when none is passed. The subclass's constructor fills the view fields
 * once. Its setters store the variables and schedule a rebind that pushes their values into these
 * views.
 */
package ru.gardetra.sbis.videocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.videocall.R;
import ru.gardetra.sbis.videocall.ui.views.LightThemedPersonView;
import ru.gardetra.sbis.videocall.ui.views.VideoSurfaceViewRenderer;
import ru.gardetra.sbis.videocall.ui.views.central_panel.MemberDrawContainer;
import ru.gardetra.sbis.videocall.ui.views.central_panel.MemberInfoContainer;
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.MemberStyle;
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.MemberVM;
import ru.gardetra.sbis.videocall.ui.views.indicator.IndicatorView;

public abstract class VideocallSceneMemberViewBinding extends ViewDataBinding {
  /**
   * Each view field is set exactly once by the constructor and never reassigned, so holders can
   * cache the binding instead of calling findViewById again.
   */
  @NonNull
  public final LightThemedPersonView videocallAvatar;

  @NonNull
  public final MemberDrawContainer videocallAvatarContainer;

  @NonNull
  public final IndicatorView videocallIndicators;

  @NonNull
  public final MemberInfoContainer videocallMemberContainer;

  @NonNull
  public final SbisTextView videocallMemberDescription;

  @NonNull
  public final SbisTextView videocallMemberDescriptionBelowVideo;

  @NonNull
  public final LinearLayout videocallMemberInfo;

  @NonNull
  public final SbisTextView videocallMemberNameBelowAvatar;

  @NonNull
  public final SbisTextView videocallMemberNameBelowVideo;

  @NonNull
  public final LinearLayout videocallMemberStatus;

  @NonNull
  public final VideoSurfaceViewRenderer videocallMemberVideo;

  @NonNull
  public final FrameLayout videocallVideoContainer;

  @NonNull
  public final IndicatorView videocallVideoIndicators;

  @NonNull
  public final LinearLayout videocallVideoInfo;

  /**
   * Both variables are protected so the subclass setters can write them. They stay null until a
   * setter runs, and the getters below then return null.
   */
  @Bindable
  protected MemberStyle mStyle;

  @Bindable
  protected MemberVM mViewModel;

  /**
   * The subclass passes the mapped views in this parameter order, so reordering parameters here
   * without matching the subclass's casts would attach the wrong view to a field or fail with
   * ClassCastException.
   */
  public VideocallSceneMemberViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LightThemedPersonView videocallAvatar,
      MemberDrawContainer videocallAvatarContainer, IndicatorView videocallIndicators,
      MemberInfoContainer videocallMemberContainer, SbisTextView videocallMemberDescription,
      SbisTextView videocallMemberDescriptionBelowVideo, LinearLayout videocallMemberInfo,
      SbisTextView videocallMemberNameBelowAvatar, SbisTextView videocallMemberNameBelowVideo,
      LinearLayout videocallMemberStatus, VideoSurfaceViewRenderer videocallMemberVideo,
      FrameLayout videocallVideoContainer, IndicatorView videocallVideoIndicators,
      LinearLayout videocallVideoInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videocallAvatar = videocallAvatar;
    this.videocallAvatarContainer = videocallAvatarContainer;
    this.videocallIndicators = videocallIndicators;
    this.videocallMemberContainer = videocallMemberContainer;
    this.videocallMemberDescription = videocallMemberDescription;
    this.videocallMemberDescriptionBelowVideo = videocallMemberDescriptionBelowVideo;
    this.videocallMemberInfo = videocallMemberInfo;
    this.videocallMemberNameBelowAvatar = videocallMemberNameBelowAvatar;
    this.videocallMemberNameBelowVideo = videocallMemberNameBelowVideo;
    this.videocallMemberStatus = videocallMemberStatus;
    this.videocallMemberVideo = videocallMemberVideo;
    this.videocallVideoContainer = videocallVideoContainer;
    this.videocallVideoIndicators = videocallVideoIndicators;
    this.videocallVideoInfo = videocallVideoInfo;
  }

  /**
   * Abstract because storing the value also has to mark the style part dirty and request a rebind,
   * which only the subclass knows how to do.
   */
  public abstract void setStyle(@Nullable MemberStyle style);

  @Nullable
  public MemberStyle getStyle() {
    return mStyle;
  }

  public abstract void setViewModel(@Nullable MemberVM viewModel);

  @Nullable
  public MemberVM getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated tile is added to root. With root given but attachToRoot
   * false, root only supplies layout params.
   */
  @NonNull
  public static VideocallSceneMemberViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is supplied, so the root view gets no layout params from a container until it is
   * added somewhere.
   */
  @NonNull
  public static VideocallSceneMemberViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideocallSceneMemberViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here and ties the binding to R.layout.videocall_scene_member_view;
    // inflating a different layout through this class would not produce this binding type.
    return ViewDataBinding.<VideocallSceneMemberViewBinding>inflateInternal(inflater, R.layout.videocall_scene_member_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VideocallSceneMemberViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideocallSceneMemberViewBinding>inflateInternal(inflater, R.layout.videocall_scene_member_view, null, false, component);
  }

  /**
   * Use this for a view that has already been inflated from the member layout, for example by a
   * parent layout.
   */
  public static VideocallSceneMemberViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideocallSceneMemberViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from R.layout.videocall_scene_member_view. Any other layout
    // would not map to this binding type.
    return (VideocallSceneMemberViewBinding)bind(component, view, R.layout.videocall_scene_member_view);
  }
}
