/*
 * Declares the typed binding for the pager item layout, which holds one DocumentImageView and two
 * bindable variables: an observable rotation and a list item. Subclasses implement the setters;
 * the static inflate and bind factories resolve R.layout.scanned_image_list_pager_item through
 * ViewDataBinding and cast the result to this type.
 */
package ru.gardetra.sbis.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.scanner.R;
import ru.gardetra.sbis.scanner.adapter.scannedimagelist.item.ScannedImageListItem;
import ru.gardetra.sbis.scanner.data.model.Rotation;
import ru.gardetra.sbis.scanner.view.documentfinder.DocumentImageView;

public abstract class ScannedImageListPagerItemBinding extends ViewDataBinding {
  @NonNull
  public final DocumentImageView documentImage;

  /**
   * Held as an ObservableField so the subclass can watch it and redraw when its value changes, not
   * only when a different field object is set.
   */
  @Bindable
  protected ObservableField<Rotation> mRotation;

  /**
   * Supplies the image URI shown in documentImage; stays null until set.
   */
  @Bindable
  protected ScannedImageListItem mScannedImageListItem;

  /**
   * _localFieldCount tells the base class how many observables it may track; the subclass passes
   * 1, for the rotation field.
   */
  public ScannedImageListPagerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DocumentImageView documentImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentImage = documentImage;
  }

  /**
   * In the subclass, setting a new field also moves the change subscription from the old field to
   * the new one.
   */
  public abstract void setRotation(@Nullable ObservableField<Rotation> rotation);

  @Nullable
  public ObservableField<Rotation> getRotation() {
    return mRotation;
  }

  public abstract void setScannedImageListItem(@Nullable ScannedImageListItem scannedImageListItem);

  @Nullable
  public ScannedImageListItem getScannedImageListItem() {
    return mScannedImageListItem;
  }

  @NonNull
  public static ScannedImageListPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScannedImageListPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ScannedImageListPagerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.scanned_image_list_pager_item, root, attachToRoot, component);
  }

  @NonNull
  public static ScannedImageListPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScannedImageListPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout params.
    return (ScannedImageListPagerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.scanned_image_list_pager_item, null, false, component);
  }

  public static ScannedImageListPagerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScannedImageListPagerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view of this layout instead of inflating a new one.
    return (ScannedImageListPagerItemBinding)ViewDataBinding.bind(component, view, R.layout.scanned_image_list_pager_item);
  }
}
