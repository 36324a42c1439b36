/*
 * Declares the typed view holder for one image cell of the background picker. It keeps final
 * references to the personal-image marker text view, the selection round button and the image view
 * that shows the background, plus the bindable ImageCellVM. Every inflate and bind overload ends
 * in the library's inflateInternal or bind with the image_item layout, and the default binding
 * component is used when none is given. setViewModel is abstract and is implemented by the
 * concrete binding.
 */
package ru.gardetra.sbis.videocall.virtual_background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.videocall.virtual_background.R;
import ru.gardetra.sbis.videocall.virtual_background.ui.items.binding.ImageCellVM;

public abstract class VideocallVirtualBackgroundImageItemBinding extends ViewDataBinding {

  @NonNull
  public final SbisTextView videocallVirtualBackgroundIsPersonal;

  @NonNull
  public final SbisRoundButton videocallVirtualBackgroundIsSelected;

  @NonNull
  public final SimpleDraweeView videocallVirtualBackgroundItem;

  /**
   * Null until setViewModel runs. A null model makes the concrete binding clear the image request
   * and hide both the marker and the checkmark.
   */
  @Bindable
  protected ImageCellVM mViewModel;

  public VideocallVirtualBackgroundImageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView videocallVirtualBackgroundIsPersonal,
      SbisRoundButton videocallVirtualBackgroundIsSelected,
      SimpleDraweeView videocallVirtualBackgroundItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videocallVirtualBackgroundIsPersonal = videocallVirtualBackgroundIsPersonal;
    this.videocallVirtualBackgroundIsSelected = videocallVirtualBackgroundIsSelected;
    this.videocallVirtualBackgroundItem = videocallVirtualBackgroundItem;
  }

  public abstract void setViewModel(@Nullable ImageCellVM viewModel);

  @Nullable
  public ImageCellVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VideocallVirtualBackgroundImageItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument variant with the default component. When attachToRoot is
    // true, the inflated view is added to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideocallVirtualBackgroundImageItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideocallVirtualBackgroundImageItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (VideocallVirtualBackgroundImageItemBinding)inflateInternal(inflater, R.layout.videocall_virtual_background_image_item, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static VideocallVirtualBackgroundImageItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (VideocallVirtualBackgroundImageItemBinding)inflateInternal(inflater, R.layout.videocall_virtual_background_image_item, root, attachToRoot, bindingComponent);
  }

  public static VideocallVirtualBackgroundImageItemBinding bind(@NonNull View view) {
    // Uses the default component. The view must come from the image_item layout, and the cast
    // fails if the binding made for it is of another type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideocallVirtualBackgroundImageItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (VideocallVirtualBackgroundImageItemBinding)bind(bindingComponent, view, R.layout.videocall_virtual_background_image_item);
  }
}
