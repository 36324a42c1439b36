/*
 * Declares the binding for the executors collage item. It holds no view fields, only a @Bindable
 * CollageTimelineSubHeaderItem model that is read by getViewModel and assigned through an abstract
 * setter. The static methods inflate or attach layout edotimeline_event_executors_collage_item,
 * with the short forms passing DataBindingUtil's default component to the deprecated long forms.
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
 * Abstract binding for edotimeline_event_executors_collage_item: collage of event executors.
 * Subclasses supply setViewModel.
 */
public abstract class EdotimelineEventExecutorsCollageItemBinding extends ViewDataBinding {

  @Bindable
  protected ru.gardetra.sbis.edo.timeline.presentation.data.vm.old.CollageTimelineSubHeaderItem mViewModel;

  /**
   * Only the component, root and observable field count go to the base class, since the layout
   * exposes no child views here.
   */
  public EdotimelineEventExecutorsCollageItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A subclass stores the model in mViewModel and decides how it reaches the layout.
   */
  public abstract void setViewModel(@Nullable ru.gardetra.sbis.edo.timeline.presentation.data.vm.old.CollageTimelineSubHeaderItem viewModel);

  @Nullable
  public ru.gardetra.sbis.edo.timeline.presentation.data.vm.old.CollageTimelineSubHeaderItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EdotimelineEventExecutorsCollageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EdotimelineEventExecutorsCollageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdotimelineEventExecutorsCollageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, and the result is returned typed as this
    // binding.
    return ViewDataBinding.<EdotimelineEventExecutorsCollageItemBinding>inflateInternal(inflater, R.layout.edotimeline_event_executors_collage_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EdotimelineEventExecutorsCollageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false, the root is neither attached nor given layout params from a
    // parent.
    return ViewDataBinding.<EdotimelineEventExecutorsCollageItemBinding>inflateInternal(inflater, R.layout.edotimeline_event_executors_collage_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static EdotimelineEventExecutorsCollageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdotimelineEventExecutorsCollageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this binding type.
    return (EdotimelineEventExecutorsCollageItemBinding)bind(component, view, R.layout.edotimeline_event_executors_collage_item);
  }
}
