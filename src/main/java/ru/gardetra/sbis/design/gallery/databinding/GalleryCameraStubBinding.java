/*
 * Declares the binding type for the gallery_camera_stub layout, exposing its image view and one
 * bindable click handler. The concrete subclass implements setClickHandler, and the inflate and
 * bind factories lead to ViewDataBinding with this layout id.
 */
package ru.gardetra.sbis.design.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.gallery.R;
import ru.gardetra.sbis.design.gallery.impl.ui.GalleryClickHandler;

public abstract class GalleryCameraStubBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView galleryCameraStubMain;

  /**
   * Read only when the stub is clicked. Null turns the click into a no-op.
   */
  @Bindable
  public GalleryClickHandler mClickHandler;

  /**
   * The image view comes in already resolved, and _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  public GalleryCameraStubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView galleryCameraStubMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.galleryCameraStubMain = galleryCameraStubMain;
  }

  /**
   * Implemented by the concrete binding, which stores the handler and schedules a rebind.
   */
  public abstract void setClickHandler(@Nullable GalleryClickHandler clickHandler);

  @Nullable
  public GalleryClickHandler getClickHandler() {
    return mClickHandler;
  }

  /**
   * Uses the default component. Views are attached to root only if attachToRoot is true.
   */
  @NonNull
  public static GalleryCameraStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent or attachment.
   */
  @NonNull
  public static GalleryCameraStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryCameraStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GalleryCameraStubBinding>inflateInternal(inflater, R.layout.gallery_camera_stub, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GalleryCameraStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GalleryCameraStubBinding>inflateInternal(inflater, R.layout.gallery_camera_stub, null, false, component);
  }

  /**
   * Wraps a tree already inflated from gallery_camera_stub.
   */
  public static GalleryCameraStubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryCameraStubBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (GalleryCameraStubBinding)bind(component, view, R.layout.gallery_camera_stub);
  }
}
