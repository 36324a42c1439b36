/*
 * Exposes the videocall_method_selection_content layout as a typed binding whose two public fields
 * hold the nested bindings of the phone call and SIP call option rows. Callers get an instance by
 * inflating the layout through an inflate overload or by wrapping an existing root view with bind.
 * Both routes go through ViewDataBinding, keyed by the layout id. The non-deprecated overloads
 * pass DataBindingUtil's default component on to the deprecated ones that take an explicit
 * component.
 */
package ru.gardetra.sbis.videocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.videocall.R;

/**
 * Binding for videocall_method_selection_content: the two included call method options.
 */
public abstract class VideocallMethodSelectionContentBinding extends ViewDataBinding {
  /**
   * Binding of the included phone call option row; it is final and comes from the constructor, so
   * it cannot be swapped after construction.
   */
  @NonNull
  public final VideocallMethodSelectionSheetOptionItemBinding videocallMenuItemOptionPhoneCall;

  @NonNull
  public final VideocallMethodSelectionSheetOptionItemBinding videocallMenuItemOptionSipCall;

  /**
   * Only subclasses construct it; _localFieldCount is handed to ViewDataBinding unchanged, and the
   * subclass decides how many observed local fields it tracks.
   */
  protected VideocallMethodSelectionContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      VideocallMethodSelectionSheetOptionItemBinding videocallMenuItemOptionPhoneCall,
      VideocallMethodSelectionSheetOptionItemBinding videocallMenuItemOptionSipCall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videocallMenuItemOptionPhoneCall = videocallMenuItemOptionPhoneCall;
    this.videocallMenuItemOptionSipCall = videocallMenuItemOptionSipCall;
  }

  @NonNull
  public static VideocallMethodSelectionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root only supplies layout parameters unless attachToRoot is true, in
    // which case the inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideocallMethodSelectionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideocallMethodSelectionContentBinding>inflateInternal(inflater, R.layout.videocall_method_selection_content, root, attachToRoot, component);
  }

  @NonNull
  public static VideocallMethodSelectionContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideocallMethodSelectionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the returned root view is detached, and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<VideocallMethodSelectionContentBinding>inflateInternal(inflater, R.layout.videocall_method_selection_content, null, false, component);
  }

  public static VideocallMethodSelectionContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideocallMethodSelectionContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root inflated from videocall_method_selection_content; the cast assumes
    // bind resolves that layout id to this binding type.
    return (VideocallMethodSelectionContentBinding)bind(component, view, R.layout.videocall_method_selection_content);
  }
}
