/*
 * Declares the typed binding for the scanned-image list item layout: two view references fixed at
 * construction, plus two bindable variables (an item and a click handler) whose setters a subclass
 * implements. The static inflate and bind factories all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind for R.layout.scanned_image_list_item and cast the result to this type.
 */
package ru.gardetra.sbis.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.gardetra.sbis.scanner.R;
import ru.gardetra.sbis.scanner.adapter.scannedimagelist.clickhandler.ScannedImageListItemClickHandler;
import ru.gardetra.sbis.scanner.adapter.scannedimagelist.item.ScannedImageListItem;

public abstract class ScannedImageListItemBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView scannedImage;

  @NonNull
  public final ImageView scannedImageCheckState;

  /**
   * Read by the subclass when it rebinds and when a click arrives; stays null until the setter
   * runs.
   */
  @Bindable
  protected ScannedImageListItem mScannedImageListItem;

  @Bindable
  protected ScannedImageListItemClickHandler mScannedImageListItemClickHandler;

  /**
   * The views arrive already resolved from the inflated tree, so these fields are final and set
   * once.
   */
  public ScannedImageListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView scannedImage, ImageView scannedImageCheckState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scannedImage = scannedImage;
    this.scannedImageCheckState = scannedImageCheckState;
  }

  /**
   * The implementation in this package stores the item and schedules a rebind rather than touching
   * views directly.
   */
  public abstract void setScannedImageListItem(@Nullable ScannedImageListItem scannedImageListItem);

  @Nullable
  public ScannedImageListItem getScannedImageListItem() {
    return mScannedImageListItem;
  }

  public abstract void setScannedImageListItemClickHandler(
      @Nullable ScannedImageListItemClickHandler scannedImageListItemClickHandler);

  @Nullable
  public ScannedImageListItemClickHandler getScannedImageListItemClickHandler() {
    return mScannedImageListItemClickHandler;
  }

  @NonNull
  public static ScannedImageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil; the four-argument overload does
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScannedImageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ScannedImageListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.scanned_image_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ScannedImageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScannedImageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params are applied and the view is returned
    // detached.
    return (ScannedImageListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.scanned_image_list_item, null, false, component);
  }

  public static ScannedImageListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScannedImageListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (ScannedImageListItemBinding)ViewDataBinding.bind(component, view, R.layout.scanned_image_list_item);
  }
}
