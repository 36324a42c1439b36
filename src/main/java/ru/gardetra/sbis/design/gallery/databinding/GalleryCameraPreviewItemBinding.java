/*
 * Declares the binding type for the gallery_camera_preview_item layout, with one exposed view (a
 * camera PreviewView) and two bindable variables: a click handler and a camera preview view model.
 * The concrete subclass implements the setters, and the static inflate and bind overloads all lead
 * to ViewDataBinding's inflateInternal or bind with this layout id.
 */
package ru.gardetra.sbis.design.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.gallery.R;
import ru.gardetra.sbis.design.gallery.impl.ui.GalleryClickHandler;
import ru.gardetra.sbis.design.gallery.impl.ui.primitives.GalleryCameraPreviewItemVM;

public abstract class GalleryCameraPreviewItemBinding extends ViewDataBinding {
  @NonNull
  public final PreviewView galleryPreviewView;

  /**
   * Read by the concrete binding only when the preview is clicked. Null makes the click a no-op.
   */
  @Bindable
  public GalleryClickHandler mClickHandler;

  /**
   * Its small flag is applied to the root container on the next binding pass.
   */
  @Bindable
  public GalleryCameraPreviewItemVM mViewModel;

  /**
   * _localFieldCount is passed through unchanged to ViewDataBinding.
   */
  public GalleryCameraPreviewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PreviewView galleryPreviewView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.galleryPreviewView = galleryPreviewView;
  }

  public abstract void setClickHandler(@Nullable GalleryClickHandler clickHandler);

  @Nullable
  public GalleryClickHandler getClickHandler() {
    return mClickHandler;
  }

  /**
   * The implementation stores the value and schedules a rebind; it does not update views directly.
   */
  public abstract void setViewModel(@Nullable GalleryCameraPreviewItemVM viewModel);

  @Nullable
  public GalleryCameraPreviewItemVM getViewModel() {
    return mViewModel;
  }

  /**
   * Falls back to DataBindingUtil's default component. The tree is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static GalleryCameraPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root layout parameters are not resolved against a container.
   */
  @NonNull
  public static GalleryCameraPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryCameraPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GalleryCameraPreviewItemBinding>inflateInternal(inflater, R.layout.gallery_camera_preview_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GalleryCameraPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GalleryCameraPreviewItemBinding>inflateInternal(inflater, R.layout.gallery_camera_preview_item, null, false, component);
  }

  /**
   * Attaches to a tree already inflated from gallery_camera_preview_item.
   */
  public static GalleryCameraPreviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryCameraPreviewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view belonging to this layout.
    return (GalleryCameraPreviewItemBinding)bind(component, view, R.layout.gallery_camera_preview_item);
  }
}
