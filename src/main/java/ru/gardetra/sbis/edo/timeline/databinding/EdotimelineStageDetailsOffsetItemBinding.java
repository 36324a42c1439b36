/*
 * Abstract data binding for the offset row of the stage details list. Every static overload passes
 * this layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. Where no component is
 * given, DataBindingUtil's default component is used. The result is cast to this type.
 */
package ru.gardetra.sbis.edo.timeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.edo.timeline.R;

/**
 * Binding of edotimeline_stage_details_offset_item: an empty offset row of the stage details list; it has no variables.
 */
public abstract class EdotimelineStageDetailsOffsetItemBinding extends ViewDataBinding {

  /**
   * The local field count is forwarded to ViewDataBinding; the implementation passes 0.
   */
  public EdotimelineStageDetailsOffsetItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static EdotimelineStageDetailsOffsetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When no component is given, DataBindingUtil's default component is substituted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EdotimelineStageDetailsOffsetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdotimelineStageDetailsOffsetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the overload that does the work for the parent-aware variants.
    return ViewDataBinding.<EdotimelineStageDetailsOffsetItemBinding>inflateInternal(inflater, R.layout.edotimeline_stage_details_offset_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EdotimelineStageDetailsOffsetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the caller must add the view to a container.
    return ViewDataBinding.<EdotimelineStageDetailsOffsetItemBinding>inflateInternal(inflater, R.layout.edotimeline_stage_details_offset_item, null, false, component);
  }

  public static EdotimelineStageDetailsOffsetItemBinding bind(@NonNull View view) {
    // The view must have been inflated from this layout for the binding lookup to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdotimelineStageDetailsOffsetItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding returned for this layout id is cast to the abstract type.
    return (EdotimelineStageDetailsOffsetItemBinding)bind(component, view, R.layout.edotimeline_stage_details_offset_item);
  }
}
