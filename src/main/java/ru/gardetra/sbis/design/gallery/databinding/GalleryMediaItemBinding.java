/*
 * Declares the typed binding for the gallery media item layout: two views with ids as final
 * fields, plus two bindable variables, a click handler and an item view model. The setters are
 * abstract, so the concrete subclass decides how a new value marks views for rebinding, while the
 * getters just return the stored fields. Each short inflate or bind overload passes the default
 * binding component to its longer counterpart, which delegates to ViewDataBinding with the
 * gallery_media_item layout.
 */
package ru.gardetra.sbis.design.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.gardetra.sbis.attachments.ui.view.attachmentselection2.checkboxcounter.CheckboxCounter;
import ru.gardetra.sbis.design.gallery.R;
import ru.gardetra.sbis.design.gallery.impl.ui.GalleryClickHandler;
import ru.gardetra.sbis.design.gallery.impl.ui.primitives.GalleryItemVM;

public abstract class GalleryMediaItemBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView galleryItemContainer;

  @NonNull
  public final CheckboxCounter galleryItemSelector;

  /**
   * Read when a click happens rather than at bind time, so replacing it changes which handler
   * receives later clicks; assign it through setClickHandler so the change is recorded.
   */
  @Bindable
  public GalleryClickHandler mClickHandler;

  /**
   * Supplies the image request, duration text and selection number shown by the item; a null model
   * passes null to each of those views.
   */
  @Bindable
  public GalleryItemVM mViewModel;

  public GalleryMediaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView galleryItemContainer, CheckboxCounter galleryItemSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.galleryItemContainer = galleryItemContainer;
    this.galleryItemSelector = galleryItemSelector;
  }

  public abstract void setClickHandler(@Nullable GalleryClickHandler clickHandler);

  @Nullable
  public GalleryClickHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setViewModel(@Nullable GalleryItemVM viewModel);

  @Nullable
  public GalleryItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GalleryMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GalleryMediaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static GalleryMediaItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GalleryMediaItemBinding>inflateInternal(inflater, R.layout.gallery_media_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GalleryMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GalleryMediaItemBinding>inflateInternal(inflater, R.layout.gallery_media_item, null, false, component);
  }

  @Deprecated
  public static GalleryMediaItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the cast assumes the view was inflated
    // from gallery_media_item.
    return (GalleryMediaItemBinding)bind(component, view, R.layout.gallery_media_item);
  }
}
