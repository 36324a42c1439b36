/*
 * Exposes the three image buttons of the meeting_event_map layout (my location, zoom in, zoom out)
 * as final fields. It also offers the static inflate and bind entry points for this layout. The
 * short overloads fetch DataBindingUtil.getDefaultComponent() and delegate to the component-taking
 * ones. Those call ViewDataBinding.inflateInternal or the base bind lookup with
 * R.layout.meeting_event_map. A subclass locates the three views and hands them to the protected
 * constructor.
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
 * Abstract binding for the meeting_event_map layout.
 */
public abstract class MeetingEventMapBinding extends ViewDataBinding {
  /**
   * Each button field is assigned exactly once in the constructor and is declared non-null.
   */
  @NonNull
  public final android.widget.ImageView meetingMyLocationButton;

  @NonNull
  public final android.widget.ImageView meetingZoomInButton;

  @NonNull
  public final android.widget.ImageView meetingZoomOutButton;

  /**
   * The three views must come in declaration order: my location, zoom in, zoom out. A mismatch
   * would wire the wrong button to each field.
   */
  protected MeetingEventMapBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView meetingMyLocationButton, android.widget.ImageView meetingZoomInButton, android.widget.ImageView meetingZoomOutButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meetingMyLocationButton = meetingMyLocationButton;
    this.meetingZoomInButton = meetingZoomInButton;
    this.meetingZoomOutButton = meetingZoomOutButton;
  }

  @NonNull
  public static MeetingEventMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root. False only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeetingEventMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MeetingEventMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeetingEventMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeetingEventMapBinding>inflateInternal(inflater, R.layout.meeting_event_map, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MeetingEventMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeetingEventMapBinding>inflateInternal(inflater, R.layout.meeting_event_map, null, false, component);
  }

  @Deprecated
  public static MeetingEventMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from meeting_event_map and casts it to this type.
    return (MeetingEventMapBinding)bind(component, view, R.layout.meeting_event_map);
  }
}
