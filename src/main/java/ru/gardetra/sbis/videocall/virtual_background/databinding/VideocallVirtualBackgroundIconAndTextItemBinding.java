/*
 * Declares the typed view holder for one icon-and-text cell of the background picker. It keeps
 * final references to the icon text view, the layout guideline, the selection round button and the
 * title view, plus the bindable IconAndTextCellVM. Every static inflate and bind overload ends in
 * the library's inflateInternal or bind with the icon_and_text_item layout, and the default
 * binding component is used when the caller gives none. setViewModel is abstract, so the concrete
 * binding decides how a new model marks the views for rebinding.
 */
package ru.gardetra.sbis.videocall.virtual_background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.videocall.virtual_background.R;
import ru.gardetra.sbis.videocall.virtual_background.ui.items.binding.IconAndTextCellVM;

public abstract class VideocallVirtualBackgroundIconAndTextItemBinding extends ViewDataBinding {

  @NonNull
  public final SbisTextView videocallVirtualBackgroundIcon;

  @NonNull
  public final Guideline videocallVirtualBackgroundIconAndTextItemGuideline;

  @NonNull
  public final SbisRoundButton videocallVirtualBackgroundIsSelected;

  @NonNull
  public final SbisTextView videocallVirtualBackgroundText;

  /**
   * Read by executeBindings in the subclass. It stays null until setViewModel is called, and while
   * it is null the views show no icon, no title and a hidden checkmark.
   */
  @Bindable
  protected IconAndTextCellVM mViewModel;

  /**
   * Receives views the subclass has already located. The local field count is passed on so the
   * base class knows how many observable fields it must listen to.
   */
  public VideocallVirtualBackgroundIconAndTextItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView videocallVirtualBackgroundIcon,
      Guideline videocallVirtualBackgroundIconAndTextItemGuideline,
      SbisRoundButton videocallVirtualBackgroundIsSelected, SbisTextView videocallVirtualBackgroundText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videocallVirtualBackgroundIcon = videocallVirtualBackgroundIcon;
    this.videocallVirtualBackgroundIconAndTextItemGuideline = videocallVirtualBackgroundIconAndTextItemGuideline;
    this.videocallVirtualBackgroundIsSelected = videocallVirtualBackgroundIsSelected;
    this.videocallVirtualBackgroundText = videocallVirtualBackgroundText;
  }

  /**
   * Abstract so each concrete binding records the change in its own dirty flags before it requests
   * a rebind.
   */
  public abstract void setViewModel(@Nullable IconAndTextCellVM viewModel);

  @Nullable
  public IconAndTextCellVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VideocallVirtualBackgroundIconAndTextItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideocallVirtualBackgroundIconAndTextItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideocallVirtualBackgroundIconAndTextItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (VideocallVirtualBackgroundIconAndTextItemBinding)inflateInternal(inflater, R.layout.videocall_virtual_background_icon_and_text_item, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static VideocallVirtualBackgroundIconAndTextItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (VideocallVirtualBackgroundIconAndTextItemBinding)inflateInternal(inflater, R.layout.videocall_virtual_background_icon_and_text_item, root, attachToRoot, bindingComponent);
  }

  public static VideocallVirtualBackgroundIconAndTextItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideocallVirtualBackgroundIconAndTextItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast fails with ClassCastException if the binding produced for this layout is of another
    // type.
    return (VideocallVirtualBackgroundIconAndTextItemBinding)bind(bindingComponent, view, R.layout.videocall_virtual_background_icon_and_text_item);
  }
}
