/*
 * Gives typed access to the toolbar and the result text input of the meeting_fragment_result
 * layout and provides static factories that inflate that layout or bind an existing view of it.
 * Overloads without a component fetch DataBindingUtil's default component and forward to
 * deprecated overloads. Those pass the fixed layout id to ViewDataBinding and cast the result.
 * Both view fields are final and set once in the constructor.
 */
package ru.gardetra.sbis.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.text_span.SbisEditText;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.meeting.R;

public abstract class MeetingFragmentResultBinding extends ViewDataBinding {
  @NonNull
  public final SbisTopNavigationView meetingCardEditResultToolbar;

  @NonNull
  public final SbisEditText meetingInputResultText;

  /**
   * Parameters follow the field order, which the implementation must match when casting its mapped
   * slots.
   */
  public MeetingFragmentResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTopNavigationView meetingCardEditResultToolbar,
      SbisEditText meetingInputResultText) {
    // The implementation passes zero, as no fields are observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.meetingCardEditResultToolbar = meetingCardEditResultToolbar;
    this.meetingInputResultText = meetingInputResultText;
  }

  /**
   * The view must come from meeting_fragment_result, as the overload it calls binds against that
   * layout id.
   */
  public static MeetingFragmentResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeetingFragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the tree comes back
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetingFragmentResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is this type.
    return (MeetingFragmentResultBinding)bind(component, view, R.layout.meeting_fragment_result);
  }

  @Deprecated
  @NonNull
  public static MeetingFragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root before the binding is
    // returned.
    return (MeetingFragmentResultBinding)inflateInternal(inflater, R.layout.meeting_fragment_result, root, attachToRoot, component);
  }

  @NonNull
  public static MeetingFragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeetingFragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the root without parent layout params until it is
    // added somewhere.
    return (MeetingFragmentResultBinding)inflateInternal(inflater, R.layout.meeting_fragment_result, null, false, component);
  }
}
