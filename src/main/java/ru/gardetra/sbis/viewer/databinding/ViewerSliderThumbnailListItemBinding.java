/*
 * Data binding for one thumbnail list row, whose only view field is the ThumbnailListItemView. The
 * item to show is held in the bindable field and set through the abstract setter that a subclass
 * implements. The static inflate and bind methods forward to the overloads that take a binding
 * component, filling in the library's default component.
 */
package ru.gardetra.sbis.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.viewer.R;
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.item.ThumbnailListItem;
import ru.gardetra.sbis.viewer.slider.presentation.view.ThumbnailListItemView;

/**
 * Binding for viewer_slider_thumbnail_list_item: the root ThumbnailListItemView shows one
 * ThumbnailListItem.
 */
public abstract class ViewerSliderThumbnailListItemBinding extends ViewDataBinding {

  @NonNull
  public final ThumbnailListItemView thumbnailView;

  /**
   * Returned as is by getThumbnailListItem, so it may be null, as the getter's annotation allows.
   */
  @Bindable
  protected ThumbnailListItem mThumbnailListItem;

  protected ViewerSliderThumbnailListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ThumbnailListItemView thumbnailView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnailView = thumbnailView;
  }

  public abstract void setThumbnailListItem(@Nullable ThumbnailListItem ThumbnailListItem);

  @Nullable
  public ThumbnailListItem getThumbnailListItem() {
    return mThumbnailListItem;
  }

  @NonNull
  public static ViewerSliderThumbnailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewerSliderThumbnailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates viewer_slider_thumbnail_list_item through the data binding library, which returns
    // the binding for that layout; root and attachToRoot are passed on unchanged.
    return ViewDataBinding.<ViewerSliderThumbnailListItemBinding>inflateInternal(inflater, R.layout.viewer_slider_thumbnail_list_item, root, attachToRoot, component);
  }

  public static ViewerSliderThumbnailListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewerSliderThumbnailListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this same layout id.
    return (ViewerSliderThumbnailListItemBinding)bind(component, view, R.layout.viewer_slider_thumbnail_list_item);
  }
}
