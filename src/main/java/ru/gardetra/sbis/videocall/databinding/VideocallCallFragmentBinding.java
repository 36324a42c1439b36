/*
 * Binds the videocall_call_fragment layout. The root is a RootCallContainer holding the call's
 * member panel, controls panel, full-screen and local video views, info panel, moving area, menu
 * anchor and two frame layouts. bind looks up each required view below the root in a fixed order.
 * It then either returns a binding that holds all of them or throws, naming the first view it
 * could not find. Both inflate overloads go through bind.
 */
package ru.gardetra.sbis.videocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.videocall.R;
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.view.CallControlsPanelView;
import ru.gardetra.sbis.videocall.v2.ui.views.central_panel.FullScreenVideoView;
import ru.gardetra.sbis.videocall.v2.ui.views.info_panel.InfoAboutCallView;
import ru.gardetra.sbis.videocall.v2.ui.views.layouts.RootCallContainer;
import ru.gardetra.sbis.videocall.v2.ui.views.local_video.LocalVideoView;
import ru.gardetra.sbis.videocall.v2.ui.views.local_video.MovingArea;
import ru.gardetra.sbis.videocall.v2.ui.views.members_panel.CallMembersView;

public final class VideocallCallFragmentBinding implements ViewBinding {
  @NonNull
  private final RootCallContainer rootView;

  @NonNull
  public final CallMembersView videocallCentralMemberPanel;

  /**
   * Refers to the same object as rootView; bind fills it by casting the root instead of looking it
   * up.
   */
  @NonNull
  public final RootCallContainer videocallContentCallContainer;

  @NonNull
  public final CallControlsPanelView videocallControlsPanel;

  @NonNull
  public final FrameLayout videocallEmbeddedContent;

  @NonNull
  public final FullScreenVideoView videocallFullScreenVideoView;

  @NonNull
  public final FrameLayout videocallInWindowMenuOverlay;

  @NonNull
  public final InfoAboutCallView videocallInfoPanel;

  @NonNull
  public final LocalVideoView videocallLocalVideo;

  @NonNull
  public final View videocallMenuAnchor;

  @NonNull
  public final MovingArea videocallMovingArea;

  private VideocallCallFragmentBinding(@NonNull RootCallContainer rootView,
      @NonNull CallMembersView videocallCentralMemberPanel,
      @NonNull RootCallContainer videocallContentCallContainer,
      @NonNull CallControlsPanelView videocallControlsPanel,
      @NonNull FrameLayout videocallEmbeddedContent,
      @NonNull FullScreenVideoView videocallFullScreenVideoView,
      @NonNull FrameLayout videocallInWindowMenuOverlay, @NonNull InfoAboutCallView videocallInfoPanel,
      @NonNull LocalVideoView videocallLocalVideo, @NonNull View videocallMenuAnchor,
      @NonNull MovingArea videocallMovingArea) {
    this.rootView = rootView;
    this.videocallCentralMemberPanel = videocallCentralMemberPanel;
    this.videocallContentCallContainer = videocallContentCallContainer;
    this.videocallControlsPanel = videocallControlsPanel;
    this.videocallEmbeddedContent = videocallEmbeddedContent;
    this.videocallFullScreenVideoView = videocallFullScreenVideoView;
    this.videocallInWindowMenuOverlay = videocallInWindowMenuOverlay;
    this.videocallInfoPanel = videocallInfoPanel;
    this.videocallLocalVideo = videocallLocalVideo;
    this.videocallMenuAnchor = videocallMenuAnchor;
    this.videocallMovingArea = videocallMovingArea;
  }

  /**
   * Returns the root already typed as RootCallContainer, so callers need no cast.
   */
  @Override
  @NonNull
  public RootCallContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static VideocallCallFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideocallCallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root that bind expects, while the
    // parent still supplies layout params. Attaching happens separately, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.videocall_call_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideocallCallFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each break leaves the block with id still holding the view just looked up, and control falls
    // through to the message built after the block. Only a complete pass reaches the return.
    // Example: if the controls panel is absent, id equals R.id.videocall_controls_panel at the
    // break, and no later lookup runs.
    missingId: {
      id = R.id.videocall_central_member_panel;
      // findChildViewById searches the root's descendants, not the root itself, so each of these
      // views must sit somewhere inside the root container.
      CallMembersView videocallCentralMemberPanel = ViewBindings.findChildViewById(rootView, id);
      if (videocallCentralMemberPanel == null) {
        break missingId;
      }

      // The content container is the root, so no lookup happens and no break is possible here; the
      // cast throws ClassCastException if the root is any other type.
      RootCallContainer videocallContentCallContainer = (RootCallContainer) rootView;

      id = R.id.videocall_controls_panel;
      CallControlsPanelView videocallControlsPanel = ViewBindings.findChildViewById(rootView, id);
      if (videocallControlsPanel == null) {
        break missingId;
      }

      id = R.id.videocall_embedded_content;
      FrameLayout videocallEmbeddedContent = ViewBindings.findChildViewById(rootView, id);
      if (videocallEmbeddedContent == null) {
        break missingId;
      }

      id = R.id.videocall_full_screen_video_view;
      FullScreenVideoView videocallFullScreenVideoView = ViewBindings.findChildViewById(rootView, id);
      if (videocallFullScreenVideoView == null) {
        break missingId;
      }

      id = R.id.videocall_in_window_menu_overlay;
      FrameLayout videocallInWindowMenuOverlay = ViewBindings.findChildViewById(rootView, id);
      if (videocallInWindowMenuOverlay == null) {
        break missingId;
      }

      id = R.id.videocall_info_panel;
      InfoAboutCallView videocallInfoPanel = ViewBindings.findChildViewById(rootView, id);
      if (videocallInfoPanel == null) {
        break missingId;
      }

      id = R.id.videocall_local_video;
      LocalVideoView videocallLocalVideo = ViewBindings.findChildViewById(rootView, id);
      if (videocallLocalVideo == null) {
        break missingId;
      }

      id = R.id.videocall_menu_anchor;
      // Typed as a plain View, so any view class with this id is accepted.
      View videocallMenuAnchor = ViewBindings.findChildViewById(rootView, id);
      if (videocallMenuAnchor == null) {
        break missingId;
      }

      id = R.id.videocall_moving_area;
      MovingArea videocallMovingArea = ViewBindings.findChildViewById(rootView, id);
      if (videocallMovingArea == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as the content container field.
      return new VideocallCallFragmentBinding((RootCallContainer) rootView,
          videocallCentralMemberPanel, videocallContentCallContainer, videocallControlsPanel,
          videocallEmbeddedContent, videocallFullScreenVideoView, videocallInWindowMenuOverlay,
          videocallInfoPanel, videocallLocalVideo, videocallMenuAnchor, videocallMovingArea);
    }
    // getResourceName yields the full name in the form package:type/entry, for example
    // "ru.gardetra.sbis.videocall:id/videocall_info_panel".
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the resource name. The failure surfaces as a
    // NullPointerException, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
