/*
 * Holds typed references to the five id'd views of the meeting_fragment_card layout and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * The overloads without a component argument fetch DataBindingUtil's default component and forward
 * to the deprecated overloads. Those pass the fixed layout id to ViewDataBinding's bind or
 * inflateInternal and cast the result to this type. Every view field is final and set once in the
 * constructor, so a binding keeps the views it was created with.
 */
package ru.gardetra.sbis.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.buttons.SbisButtonGroup;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.meeting.R;
import ru.gardetra.sbis.meeting.cards.base.MeetingListView;

public abstract class MeetingFragmentCardBinding extends ViewDataBinding {
  @NonNull
  public final SbisButton meetingActionButton;

  @NonNull
  public final SbisButtonGroup meetingButtonsGroup;

  @NonNull
  public final MeetingListView meetingItemsList;

  @NonNull
  public final SbisButton meetingResultsButton;

  @NonNull
  public final SbisTopNavigationView meetingToolbar;

  /**
   * Subclasses pass views they have already located. The parameter order follows the field order
   * here, not the order of views in the layout.
   */
  public MeetingFragmentCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SbisButton meetingActionButton, SbisButtonGroup meetingButtonsGroup, MeetingListView meetingItemsList,
      SbisButton meetingResultsButton, SbisTopNavigationView meetingToolbar) {
    // The count of observable local fields. The implementation passes zero because this layout
    // observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.meetingActionButton = meetingActionButton;
    this.meetingButtonsGroup = meetingButtonsGroup;
    this.meetingItemsList = meetingItemsList;
    this.meetingResultsButton = meetingResultsButton;
    this.meetingToolbar = meetingToolbar;
  }

  /**
   * The view must come from meeting_fragment_card, because the overload it calls always binds
   * against that layout id.
   */
  public static MeetingFragmentCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeetingFragmentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the inflated tree is returned
    // unattached, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetingFragmentCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for this layout id being this type.
    return (MeetingFragmentCardBinding)bind(component, view, R.layout.meeting_fragment_card);
  }

  @Deprecated
  @NonNull
  public static MeetingFragmentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MeetingFragmentCardBinding)inflateInternal(inflater, R.layout.meeting_fragment_card, root, attachToRoot, component);
  }

  @NonNull
  public static MeetingFragmentCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeetingFragmentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root gets no parent layout params until it
    // is added somewhere.
    return (MeetingFragmentCardBinding)inflateInternal(inflater, R.layout.meeting_fragment_card, null, false, component);
  }
}
