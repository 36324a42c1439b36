/*
 * Holds typed references to the views of the background selection screen. These are the root
 * layout, the content container, the top navigation bar, a list view, the local camera preview
 * with its container and placeholder, the person view and the switch-camera button. It declares no
 * bindable variables, so it only gives callers direct access to these views. Every inflate and
 * bind overload ends in the library's inflateInternal or bind with the selection_fragment layout,
 * and the default binding component is used when none is given.
 */
package ru.gardetra.sbis.videocall.virtual_background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.list.view.SbisList;
import ru.gardetra.sbis.videocall.virtual_background.R;
import ru.gardetra.sbis.videocall.virtual_background.ui.views.BackgroundSelectionContentContainer;
import ru.gardetra.sbis.videocall.virtual_background.ui.views.BackgroundSelectionRootLayout;
import ru.gardetra.sbis.videocall.virtual_background.ui.views.LightThemedPersonView;

public abstract class VideocallVirtualBackgroundSelectionFragmentBinding extends ViewDataBinding {

  /**
   * All nine view fields are final and set once by the constructor, so they refer to the same
   * views for the binding's whole life.
   */
  @NonNull
  public final BackgroundSelectionContentContainer videocallVirtualBackgroundContentContainer;

  @NonNull
  public final SbisList videocallVirtualBackgroundListViewId;

  @NonNull
  public final FrameLayout videocallVirtualBackgroundLocalPreview;

  @NonNull
  public final FrameLayout videocallVirtualBackgroundLocalPreviewContainer;

  /**
   * Typed as a plain View, so only generic View methods are available without a cast.
   */
  @NonNull
  public final View videocallVirtualBackgroundLocalPreviewPlaceholder;

  @NonNull
  public final LightThemedPersonView videocallVirtualBackgroundPersonView;

  @NonNull
  public final BackgroundSelectionRootLayout videocallVirtualBackgroundSelectionRoot;

  @NonNull
  public final SbisRoundButton videocallVirtualBackgroundSwitchCamera;

  @NonNull
  public final SbisTopNavigationView videocallVirtualBackgroundToolbar;

  /**
   * The views arrive already resolved, in the order of the parameters, and are stored unchanged.
   * The local field count is passed straight to the base class.
   */
  public VideocallVirtualBackgroundSelectionFragmentBinding(Object _bindingComponent,
      View _root, int _localFieldCount,
      BackgroundSelectionContentContainer videocallVirtualBackgroundContentContainer,
      SbisList videocallVirtualBackgroundListViewId,
      FrameLayout videocallVirtualBackgroundLocalPreview,
      FrameLayout videocallVirtualBackgroundLocalPreviewContainer,
      View videocallVirtualBackgroundLocalPreviewPlaceholder,
      LightThemedPersonView videocallVirtualBackgroundPersonView,
      BackgroundSelectionRootLayout videocallVirtualBackgroundSelectionRoot,
      SbisRoundButton videocallVirtualBackgroundSwitchCamera,
      SbisTopNavigationView videocallVirtualBackgroundToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videocallVirtualBackgroundContentContainer = videocallVirtualBackgroundContentContainer;
    this.videocallVirtualBackgroundListViewId = videocallVirtualBackgroundListViewId;
    this.videocallVirtualBackgroundLocalPreview = videocallVirtualBackgroundLocalPreview;
    this.videocallVirtualBackgroundLocalPreviewContainer = videocallVirtualBackgroundLocalPreviewContainer;
    this.videocallVirtualBackgroundLocalPreviewPlaceholder = videocallVirtualBackgroundLocalPreviewPlaceholder;
    this.videocallVirtualBackgroundPersonView = videocallVirtualBackgroundPersonView;
    this.videocallVirtualBackgroundSelectionRoot = videocallVirtualBackgroundSelectionRoot;
    this.videocallVirtualBackgroundSwitchCamera = videocallVirtualBackgroundSwitchCamera;
    this.videocallVirtualBackgroundToolbar = videocallVirtualBackgroundToolbar;
  }

  @NonNull
  public static VideocallVirtualBackgroundSelectionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideocallVirtualBackgroundSelectionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and with attachToRoot false. Layout params from a parent are not
    // applied, and the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideocallVirtualBackgroundSelectionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (VideocallVirtualBackgroundSelectionFragmentBinding)inflateInternal(inflater, R.layout.videocall_virtual_background_selection_fragment, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static VideocallVirtualBackgroundSelectionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Marked deprecated, yet the non-deprecated three-argument inflate delegates here with the
    // default component.
    return (VideocallVirtualBackgroundSelectionFragmentBinding)inflateInternal(inflater, R.layout.videocall_virtual_background_selection_fragment, root, attachToRoot, bindingComponent);
  }

  public static VideocallVirtualBackgroundSelectionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideocallVirtualBackgroundSelectionFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast fails with ClassCastException when the binding created for this layout is not of
    // this type.
    return (VideocallVirtualBackgroundSelectionFragmentBinding)bind(bindingComponent, view, R.layout.videocall_virtual_background_selection_fragment);
  }
}
