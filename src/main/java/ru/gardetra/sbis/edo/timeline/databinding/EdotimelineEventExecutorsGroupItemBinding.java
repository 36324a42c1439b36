/*
 * Ties the executors-group item layout to a GroupTimelineSubHeaderItem view model. The static
 * inflate entries create R.layout.edotimeline_event_executors_group_item, and the bind entries
 * look up the binding for it; a concrete subclass then pushes the model into the views. Each
 * shorter overload forwards to a longer one with DataBindingUtil's default component, so the two
 * deprecated methods do the actual work. Callers set the view model after inflating, and
 * getViewModel reads back the field that setter fills.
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
 * Abstract binding for edotimeline_event_executors_group_item: container of a group of event executors.
 * Subclasses supply setViewModel.
 */
public abstract class EdotimelineEventExecutorsGroupItemBinding extends ViewDataBinding {

  /**
   * The container view is resolved from the inflated layout and handed in through the constructor.
   * It is final, so it stays the same view for the binding's whole life.
   */
  @NonNull
  public final android.widget.LinearLayout documentGroupContainer;

  @Bindable
  protected ru.gardetra.sbis.edo.timeline.presentation.data.vm.old.GroupTimelineSubHeaderItem mViewModel;

  /**
   * ViewDataBinding sizes its per-field listener slots from _localFieldCount.
   */
  public EdotimelineEventExecutorsGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout documentGroupContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentGroupContainer = documentGroupContainer;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.edo.timeline.presentation.data.vm.old.GroupTimelineSubHeaderItem viewModel);

  /**
   * Null until the subclass's setViewModel has stored a value.
   */
  @Nullable
  public ru.gardetra.sbis.edo.timeline.presentation.data.vm.old.GroupTimelineSubHeaderItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EdotimelineEventExecutorsGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EdotimelineEventExecutorsGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdotimelineEventExecutorsGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EdotimelineEventExecutorsGroupItemBinding>inflateInternal(inflater, R.layout.edotimeline_event_executors_group_item, root, attachToRoot, component);
  }

  /**
   * With root null and attachToRoot false, the returned view has no parent and gets no layout
   * params from one.
   */
  @Deprecated
  @NonNull
  public static EdotimelineEventExecutorsGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EdotimelineEventExecutorsGroupItemBinding>inflateInternal(inflater, R.layout.edotimeline_event_executors_group_item, null, false, component);
  }

  public static EdotimelineEventExecutorsGroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdotimelineEventExecutorsGroupItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind resolves for this layout id to this binding type.
    return (EdotimelineEventExecutorsGroupItemBinding)bind(component, view, R.layout.edotimeline_event_executors_group_item);
  }
}
