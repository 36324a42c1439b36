/*
 * Declares the binding type for the gallery_album_item layout: it keeps final references to five
 * views of that layout plus two bindable variables, a click handler and an album item view model.
 * Subclasses supply the two setters, while the getters here only return the stored fields. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with the same layout id, and both bind
 * overloads end in ViewDataBinding.bind, so callers get a concrete subclass without naming it.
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
import ru.gardetra.sbis.design.gallery.impl.ui.GalleryMediaItemContainer;
import ru.gardetra.sbis.design.gallery.impl.ui.primitives.GalleryAlbumItemVM;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class GalleryAlbumItemBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView galleryAlbumArrow;

  @NonNull
  public final GalleryMediaItemContainer galleryAlbumCoverPhotoContainer;

  @NonNull
  public final SbisTextView galleryAlbumName;

  @NonNull
  public final CheckboxCounter galleryAlbumSelector;

  @NonNull
  public final SimpleDraweeView galleryItemContainer;

  /**
   * Stored by the concrete setter and read again at click time, so a null value makes clicks do
   * nothing rather than fail.
   */
  @Bindable
  public GalleryClickHandler mClickHandler;

  /**
   * Source of the album name, counts and cover image request. A null value leaves those views
   * empty after the next binding pass.
   */
  @Bindable
  public GalleryAlbumItemVM mViewModel;

  /**
   * The view references come in already resolved from the layout, and _localFieldCount is passed
   * on unchanged to ViewDataBinding.
   */
  public GalleryAlbumItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SbisTextView galleryAlbumArrow, GalleryMediaItemContainer galleryAlbumCoverPhotoContainer,
      SbisTextView galleryAlbumName, CheckboxCounter galleryAlbumSelector,
      SimpleDraweeView galleryItemContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.galleryAlbumArrow = galleryAlbumArrow;
    this.galleryAlbumCoverPhotoContainer = galleryAlbumCoverPhotoContainer;
    this.galleryAlbumName = galleryAlbumName;
    this.galleryAlbumSelector = galleryAlbumSelector;
    this.galleryItemContainer = galleryItemContainer;
  }

  /**
   * Abstract so the concrete binding can also set its dirty bit and request a rebind when the
   * value is stored. Null is accepted and clears the handler.
   */
  public abstract void setClickHandler(@Nullable GalleryClickHandler clickHandler);

  @Nullable
  public GalleryClickHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setViewModel(@Nullable GalleryAlbumItemVM viewModel);

  @Nullable
  public GalleryAlbumItemVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil. When attachToRoot is true, the
   * inflated tree is added to root.
   */
  @NonNull
  public static GalleryAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GalleryAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the return type; the data binding library picks the concrete
    // binding registered for R.layout.gallery_album_item.
    return ViewDataBinding.<GalleryAlbumItemBinding>inflateInternal(inflater, R.layout.gallery_album_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GalleryAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GalleryAlbumItemBinding>inflateInternal(inflater, R.layout.gallery_album_item, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of inflating a new one.
   */
  public static GalleryAlbumItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryAlbumItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from gallery_album_item, which is why that layout id is
    // passed along for the lookup.
    return (GalleryAlbumItemBinding)bind(component, view, R.layout.gallery_album_item);
  }
}
