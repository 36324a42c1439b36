/*
 * Gives typed access to the two frame containers of the meeting_event_location_on_map layout, plus
 * the static ways to obtain a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.meeting_event_location_on_map. Both bind overloads
 * end in the base class lookup for that same layout id. The overloads without a component argument
 * fill it in from DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and
 * passes them in through the protected constructor.
 */
package ru.gardetra.sbis.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.meeting.R;

/**
 * Abstract binding for the meeting_event_location_on_map layout.
 */
public abstract class MeetingEventLocationOnMapBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor, so it refers to the same view for the whole life of the
   * binding.
   */
  @NonNull
  public final android.widget.FrameLayout meetingMapContainer;

  @NonNull
  public final android.widget.FrameLayout meetingNotScrollContainer;

  /**
   * _localFieldCount goes to the base class as the number of observed fields. The containers must
   * arrive in parameter order, map container first, or the two fields swap views.
   */
  protected MeetingEventLocationOnMapBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout meetingMapContainer, android.widget.FrameLayout meetingNotScrollContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meetingMapContainer = meetingMapContainer;
    this.meetingNotScrollContainer = meetingNotScrollContainer;
  }

  @NonNull
  public static MeetingEventLocationOnMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeetingEventLocationOnMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MeetingEventLocationOnMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeetingEventLocationOnMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeetingEventLocationOnMapBinding>inflateInternal(inflater, R.layout.meeting_event_location_on_map, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MeetingEventLocationOnMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<MeetingEventLocationOnMapBinding>inflateInternal(inflater, R.layout.meeting_event_location_on_map, null, false, component);
  }

  @Deprecated
  public static MeetingEventLocationOnMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed by this layout id, and its result is cast to this type.
    return (MeetingEventLocationOnMapBinding)bind(component, view, R.layout.meeting_event_location_on_map);
  }
}
