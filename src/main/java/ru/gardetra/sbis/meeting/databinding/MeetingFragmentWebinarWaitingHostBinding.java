/*
 * Exposes the single frame container of the meeting_fragment_webinar_waiting_host layout as a
 * final field, plus the static ways to inflate or bind that layout. The short overloads pass
 * DataBindingUtil.getDefaultComponent() to the component-taking ones. Those call
 * ViewDataBinding.inflateInternal or the base bind lookup with
 * R.layout.meeting_fragment_webinar_waiting_host.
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
 * Abstract binding for the meeting_fragment_webinar_waiting_host layout.
 */
public abstract class MeetingFragmentWebinarWaitingHostBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and non-null, so it can host child content for as long as the
   * binding lives.
   */
  @NonNull
  public final android.widget.FrameLayout meetingContentContainer;

  /**
   * Only one view to pass. _localFieldCount is forwarded as the number of observed fields.
   */
  protected MeetingFragmentWebinarWaitingHostBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout meetingContentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meetingContentContainer = meetingContentContainer;
  }

  @NonNull
  public static MeetingFragmentWebinarWaitingHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree joins root. With false it stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeetingFragmentWebinarWaitingHostBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attachment. The caller places the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MeetingFragmentWebinarWaitingHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeetingFragmentWebinarWaitingHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same layout id is used by every overload here, which keeps inflate and bind consistent.
    return ViewDataBinding.<MeetingFragmentWebinarWaitingHostBinding>inflateInternal(inflater, R.layout.meeting_fragment_webinar_waiting_host, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MeetingFragmentWebinarWaitingHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeetingFragmentWebinarWaitingHostBinding>inflateInternal(inflater, R.layout.meeting_fragment_webinar_waiting_host, null, false, component);
  }

  @Deprecated
  public static MeetingFragmentWebinarWaitingHostBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base lookup's result, so the view must belong to this layout.
    return (MeetingFragmentWebinarWaitingHostBinding)bind(component, view, R.layout.meeting_fragment_webinar_waiting_host);
  }
}
