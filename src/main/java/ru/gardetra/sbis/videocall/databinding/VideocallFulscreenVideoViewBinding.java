/*
 * Declares the binding for the full-screen video layout: a surface renderer view, an icon text
 * view and a bindable FullScreenVideoVM that a generated subclass applies through setViewModel.
 * The static inflate and bind overloads without a component argument pass DataBindingUtil's
 * default component. They all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.videocall_fulscreen_video_view.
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

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.videocall.R;
import ru.gardetra.sbis.videocall.ui.views.VideoSurfaceViewRenderer;
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.FullScreenVideoVM;

public abstract class VideocallFulscreenVideoViewBinding extends ViewDataBinding {
  @NonNull
  public final VideoSurfaceViewRenderer videocallFullScreenSurfaceView;

  @NonNull
  public final SbisTextView videocallUnfullIcon;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel. It may be null until a
   * model is set.
   */
  @Bindable
  protected FullScreenVideoVM mViewModel;

  public VideocallFulscreenVideoViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VideoSurfaceViewRenderer videocallFullScreenSurfaceView,
      SbisTextView videocallUnfullIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videocallFullScreenSurfaceView = videocallFullScreenSurfaceView;
    this.videocallUnfullIcon = videocallUnfullIcon;
  }

  public abstract void setViewModel(@Nullable FullScreenVideoVM viewModel);

  @Nullable
  public FullScreenVideoVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VideocallFulscreenVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideocallFulscreenVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideocallFulscreenVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the layout and its binding together; when attachToRoot is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<VideocallFulscreenVideoViewBinding>inflateInternal(inflater, R.layout.videocall_fulscreen_video_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VideocallFulscreenVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideocallFulscreenVideoViewBinding>inflateInternal(inflater, R.layout.videocall_fulscreen_video_view, null, false, component);
  }

  /**
   * Binds an existing view. The view must come from this layout, or the cast of the returned
   * binding fails.
   */
  public static VideocallFulscreenVideoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideocallFulscreenVideoViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VideocallFulscreenVideoViewBinding)bind(component, view, R.layout.videocall_fulscreen_video_view);
  }
}
