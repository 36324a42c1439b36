/*
 * Ties the layout for one checkable bottom-sheet option row to code: it holds the row's three
 * SbisTextView children and a bindable CheckableBottomSheetOption. The static inflate and bind
 * methods create the binding. The short overloads pass DataBindingUtil's default component to the
 * deprecated overloads, which name this layout explicitly. A concrete subclass implements
 * setCheckableOption and decides how the option reaches the views.
 */
package ru.gardetra.sbis.modalwindows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.modalwindows.R;
import ru.gardetra.sbis.modalwindows.bottomsheet.check.CheckableBottomSheetOption;

public abstract class ModalwindowsBottomSheetOptionItemCheckableBinding extends ViewDataBinding {

  /**
   * Holds the option last assigned; the getter returns it unchanged, so it reads null until a
   * value is set.
   */
  @Bindable
  public CheckableBottomSheetOption mCheckableOption;

  @NonNull
  public final SbisTextView modalwindowsCheckbox;

  @NonNull
  public final SbisTextView modalwindowsMenuIcon;

  @NonNull
  public final SbisTextView modalwindowsMenuItemText;

  /**
   * The caller supplies views already located in the inflated layout; they are stored once and
   * never reassigned.
   */
  public ModalwindowsBottomSheetOptionItemCheckableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView modalwindowsCheckbox, SbisTextView modalwindowsMenuIcon,
      SbisTextView modalwindowsMenuItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.modalwindowsCheckbox = modalwindowsCheckbox;
    this.modalwindowsMenuIcon = modalwindowsMenuIcon;
    this.modalwindowsMenuItemText = modalwindowsMenuItemText;
  }

  public abstract void setCheckableOption(@Nullable CheckableBottomSheetOption checkableOption);

  @Nullable
  public CheckableBottomSheetOption getCheckableOption() {
    return mCheckableOption;
  }

  @NonNull
  public static ModalwindowsBottomSheetOptionItemCheckableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was registered with DataBindingUtil, possibly
    // null, and that value is forwarded unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModalwindowsBottomSheetOptionItemCheckableBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Reaches the overload that inflates with no parent and attachToRoot false, so the root gets
    // no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ModalwindowsBottomSheetOptionItemCheckableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModalwindowsBottomSheetOptionItemCheckableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding; the type argument fixes the
    // result type without a cast.
    return ViewDataBinding.<ModalwindowsBottomSheetOptionItemCheckableBinding>inflateInternal(inflater, R.layout.modalwindows_bottom_sheet_option_item_checkable, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModalwindowsBottomSheetOptionItemCheckableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModalwindowsBottomSheetOptionItemCheckableBinding>inflateInternal(inflater, R.layout.modalwindows_bottom_sheet_option_item_checkable, null, false, component);
  }

  @Deprecated
  public static ModalwindowsBottomSheetOptionItemCheckableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this same layout.
    return (ModalwindowsBottomSheetOptionItemCheckableBinding)bind(component, view, R.layout.modalwindows_bottom_sheet_option_item_checkable);
  }
}
