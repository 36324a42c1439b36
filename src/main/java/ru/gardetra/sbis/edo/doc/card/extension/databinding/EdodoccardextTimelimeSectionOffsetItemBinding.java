/*
 * Wraps a layout that has no variables and no named views, so it only offers ways to create or
 * attach the binding for edodoccardext_desc_timelime_section_offset_item. Each inflate and bind
 * overload goes through ViewDataBinding or DataBindingUtil with that layout resource and casts the
 * result to this type. Callers use it only to obtain the root view.
 */
package ru.gardetra.sbis.edo.doc.card.extension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.edo.doc.card.extension.R;

public abstract class EdodoccardextTimelimeSectionOffsetItemBinding extends ViewDataBinding {
  /**
   * There are no view fields to assign, so the constructor passes everything to ViewDataBinding.
   */
  public EdodoccardextTimelimeSectionOffsetItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static EdodoccardextTimelimeSectionOffsetItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdodoccardextTimelimeSectionOffsetItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the view joins root. Otherwise root only lends layout parameters.
    return ViewDataBinding.<EdodoccardextTimelimeSectionOffsetItemBinding>inflateInternal(inflater, R.layout.edodoccardext_timelime_section_offset_item, root, attachToRoot, component);
  }

  @NonNull
  public static EdodoccardextTimelimeSectionOffsetItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdodoccardextTimelimeSectionOffsetItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root must be attached by the caller.
    return ViewDataBinding.<EdodoccardextTimelimeSectionOffsetItemBinding>inflateInternal(inflater, R.layout.edodoccardext_timelime_section_offset_item, null, false, component);
  }

  public static EdodoccardextTimelimeSectionOffsetItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdodoccardextTimelimeSectionOffsetItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this offset layout for the cast to succeed.
    return (EdodoccardextTimelimeSectionOffsetItemBinding)bind(component, view, R.layout.edodoccardext_timelime_section_offset_item);
  }
}
