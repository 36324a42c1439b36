/*
 * Declares the typed binding for the webinar waiting layout, with final fields for the speakers
 * list, toolbar, state and name text views, timer view and info container. It declares no bindable
 * variable, so it only gives typed access to those views. The inflate overloads all end in
 * inflateInternal with R.layout.meeting_fragment_webinar_waiting. The bind overloads attach to an
 * already inflated view of that layout. Overloads taking no component use
 * DataBindingUtil.getDefaultComponent().
 */
package ru.gardetra.sbis.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.gardetra.sbis.design.toolbar.Toolbar;
import ru.gardetra.sbis.meeting.R;
import ru.gardetra.sbis.meeting.cards.webinar_card.waiting.view.WebinarTimerView;

public abstract class MeetingFragmentWebinarWaitingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView meetingSpeakersList;

  @NonNull
  public final Toolbar meetingToolbar;

  @NonNull
  public final TextView meetingTranslationState;

  @NonNull
  public final WebinarTimerView meetingTranslationTimer;

  @NonNull
  public final LinearLayout meetingWaitingInfoContainer;

  @NonNull
  public final TextView meetingWebinarName;

  /**
   * Stores each view reference as passed; _localFieldCount is how many observable slots the
   * subclass tracks.
   */
  public MeetingFragmentWebinarWaitingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView meetingSpeakersList, Toolbar meetingToolbar,
      TextView meetingTranslationState, WebinarTimerView meetingTranslationTimer,
      LinearLayout meetingWaitingInfoContainer, TextView meetingWebinarName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meetingSpeakersList = meetingSpeakersList;
    this.meetingToolbar = meetingToolbar;
    this.meetingTranslationState = meetingTranslationState;
    this.meetingTranslationTimer = meetingTranslationTimer;
    this.meetingWaitingInfoContainer = meetingWaitingInfoContainer;
    this.meetingWebinarName = meetingWebinarName;
  }

  @NonNull
  public static MeetingFragmentWebinarWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeetingFragmentWebinarWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingFragmentWebinarWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only uses root for its
    // layout params.
    return ViewDataBinding.<MeetingFragmentWebinarWaitingBinding>inflateInternal(inflater, R.layout.meeting_fragment_webinar_waiting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MeetingFragmentWebinarWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the result is detached and gets no parent layout params.
    return ViewDataBinding.<MeetingFragmentWebinarWaitingBinding>inflateInternal(inflater, R.layout.meeting_fragment_webinar_waiting, null, false, component);
  }

  public static MeetingFragmentWebinarWaitingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetingFragmentWebinarWaitingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call works from the layout id, and the result is cast to this type.
    return (MeetingFragmentWebinarWaitingBinding)bind(component, view, R.layout.meeting_fragment_webinar_waiting);
  }
}
