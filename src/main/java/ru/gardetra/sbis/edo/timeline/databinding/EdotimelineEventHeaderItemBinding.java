/*
 * Connects the event header layout to an EventHeaderItemVM.Default. inflate builds
 * R.layout.edotimeline_event_header_item, and bind attaches to an already inflated view; both
 * return this abstract type with a concrete subclass behind it. The three SbisTextView fields are
 * filled once in the constructor, and the subclass writes model values into them when it binds.
 * The overloads without a component use DataBindingUtil's default one and forward to the
 * deprecated overloads, which call into ViewDataBinding.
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
 * Abstract binding for edotimeline_event_header_item: event icon, title and datetime of a timeline event header.
 * Subclasses supply setViewModel.
 */
public abstract class EdotimelineEventHeaderItemBinding extends ViewDataBinding {

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView eventDatetime;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView eventIcon;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView eventTitle;

  /**
   * Written by the subclass's setViewModel. getViewModel returns it as is, and it is null before
   * the first call.
   */
  @Bindable
  protected ru.gardetra.sbis.edo.timeline.presentation.data.vm.EventHeaderItemVM.Default mViewModel;

  /**
   * The three text views arrive already looked up from the inflated hierarchy and are stored
   * unchanged. The local field count goes straight to ViewDataBinding.
   */
  public EdotimelineEventHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView eventDatetime,
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView eventIcon,
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView eventTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventDatetime = eventDatetime;
    this.eventIcon = eventIcon;
    this.eventTitle = eventTitle;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.edo.timeline.presentation.data.vm.EventHeaderItemVM.Default viewModel);

  @Nullable
  public ru.gardetra.sbis.edo.timeline.presentation.data.vm.EventHeaderItemVM.Default getViewModel() {
    return mViewModel;
  }

  /**
   * Shorthand for the four-argument overload with DataBindingUtil's default component.
   */
  @NonNull
  public static EdotimelineEventHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EdotimelineEventHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the view is added to root; with false, root only supplies layout
   * params.
   */
  @Deprecated
  @NonNull
  public static EdotimelineEventHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EdotimelineEventHeaderItemBinding>inflateInternal(inflater, R.layout.edotimeline_event_header_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EdotimelineEventHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EdotimelineEventHeaderItemBinding>inflateInternal(inflater, R.layout.edotimeline_event_header_item, null, false, component);
  }

  public static EdotimelineEventHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever ViewDataBinding.bind returns for this layout id to the header binding type.
   */
  @Deprecated
  public static EdotimelineEventHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (EdotimelineEventHeaderItemBinding)bind(component, view, R.layout.edotimeline_event_header_item);
  }
}
