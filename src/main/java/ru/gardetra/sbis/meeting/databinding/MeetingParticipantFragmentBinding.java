/*
 * Typed view handle for the participant card screen: a FrameLayout container for the card and a
 * stub view, with no bindable variables. The inflate methods create the
 * meeting_participant_fragment layout and the bind methods attach to an existing view. Both use
 * the default binding component unless one is given, and the subclass supplies the two views in
 * its constructor.
 */
package ru.gardetra.sbis.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.meeting.R;

public abstract class MeetingParticipantFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout meetingParticipantCardContainer;

  @NonNull
  public final StubView meetingParticipantCardStub;

  /**
   * Both view fields are final and set once here from the views the subclass maps.
   */
  public MeetingParticipantFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout meetingParticipantCardContainer,
      StubView meetingParticipantCardStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meetingParticipantCardContainer = meetingParticipantCardContainer;
    this.meetingParticipantCardStub = meetingParticipantCardStub;
  }

  @NonNull
  public static MeetingParticipantFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeetingParticipantFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation with a parent happens here; the other overloads delegate to this method or to its
    // parentless variant below.
    return ViewDataBinding.<MeetingParticipantFragmentBinding>inflateInternal(inflater, R.layout.meeting_participant_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MeetingParticipantFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeetingParticipantFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeetingParticipantFragmentBinding>inflateInternal(inflater, R.layout.meeting_participant_fragment, null, false, component);
  }

  /**
   * For a view already inflated from meeting_participant_fragment outside these inflate methods.
   */
  public static MeetingParticipantFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetingParticipantFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeetingParticipantFragmentBinding)bind(component, view, R.layout.meeting_participant_fragment);
  }
}
