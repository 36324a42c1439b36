/*
 * Declares the typed binding for the storage stub layout: one image view with an id as a final
 * field and a single bindable click handler. setClickHandler is abstract, so the concrete class
 * can record the change for rebinding, while getClickHandler just returns the field. Every short
 * inflate or bind overload passes the default binding component to a longer one that works against
 * the gallery_storage_stub layout.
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

public abstract class GalleryStorageStubBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView galleryStorageStubMain;

  /**
   * Handler whose onStorageStubClick runs when the stub's root is clicked; change it through
   * setClickHandler.
   */
  @Bindable
  public GalleryClickHandler mClickHandler;

  public GalleryStorageStubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView galleryStorageStubMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.galleryStorageStubMain = galleryStorageStubMain;
  }

  public abstract void setClickHandler(@Nullable GalleryClickHandler clickHandler);

  @Nullable
  public GalleryClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static GalleryStorageStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GalleryStorageStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static GalleryStorageStubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryStorageStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GalleryStorageStubBinding>inflateInternal(inflater, R.layout.gallery_storage_stub, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GalleryStorageStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GalleryStorageStubBinding>inflateInternal(inflater, R.layout.gallery_storage_stub, null, false, component);
  }

  @Deprecated
  public static GalleryStorageStubBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from gallery_storage_stub, since the base bind picks the
    // binding class by that layout id.
    return (GalleryStorageStubBinding)bind(component, view, R.layout.gallery_storage_stub);
  }
}
