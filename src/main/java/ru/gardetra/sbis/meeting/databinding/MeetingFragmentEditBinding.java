/*
 * Typed access to the four views of meeting_fragment_edit, plus a bindable presenter slot. The
 * static factories inflate or bind that layout. Overloads without a component use
 * DataBindingUtil's default component and forward to deprecated overloads that pass the fixed
 * layout id to ViewDataBinding and cast the result. Setting the presenter is left abstract for the
 * implementation, and getPresenter reads the protected field back. View fields are final and set
 * once in the constructor.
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

import ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.meeting.R;
import ru.gardetra.sbis.meeting.cards.base.MeetingListView;
import ru.gardetra.sbis.meeting.cards.edit_card.EditMeetingContract;

public abstract class MeetingFragmentEditBinding extends ViewDataBinding {
  @NonNull
  public final SbisRoundButton meetingAddParticipantsButton;

  @NonNull
  public final SbisFloatingButtonPanel meetingEditButtonPanel;

  @NonNull
  public final SbisTopNavigationView meetingEditToolbar;

  @NonNull
  public final MeetingListView meetingItemsList;

  /**
   * Marked as a layout variable. It stays null until setPresenter is called, and getPresenter
   * returns it unchanged.
   */
  @Bindable
  protected EditMeetingContract.Presenter mPresenter;

  /**
   * The add-participants button comes first to match the field order. The implementation supplies
   * it from a slot found by binding tag rather than by id.
   */
  public MeetingFragmentEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SbisRoundButton meetingAddParticipantsButton, SbisFloatingButtonPanel meetingEditButtonPanel,
      SbisTopNavigationView meetingEditToolbar, MeetingListView meetingItemsList) {
    // The implementation passes zero, as no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.meetingAddParticipantsButton = meetingAddParticipantsButton;
    this.meetingEditButtonPanel = meetingEditButtonPanel;
    this.meetingEditToolbar = meetingEditToolbar;
    this.meetingItemsList = meetingItemsList;
  }

  /**
   * The view must come from meeting_fragment_edit, as the overload it calls binds against that
   * layout id.
   */
  public static MeetingFragmentEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeetingFragmentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies only layout params and the tree is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The implementation stores the value and also handles the same variable when it arrives through
   * setVariable.
   */
  public abstract void setPresenter(@Nullable EditMeetingContract.Presenter presenter);

  /**
   * Returns the last presenter set, or null if none has been set yet.
   */
  @Nullable
  public EditMeetingContract.Presenter getPresenter() {
    return mPresenter;
  }

  @Deprecated
  public static MeetingFragmentEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is this type.
    return (MeetingFragmentEditBinding)bind(component, view, R.layout.meeting_fragment_edit);
  }

  @Deprecated
  @NonNull
  public static MeetingFragmentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root before the binding is
    // returned.
    return (MeetingFragmentEditBinding)inflateInternal(inflater, R.layout.meeting_fragment_edit, root, attachToRoot, component);
  }

  @NonNull
  public static MeetingFragmentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeetingFragmentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the root without parent layout params until it is
    // attached.
    return (MeetingFragmentEditBinding)inflateInternal(inflater, R.layout.meeting_fragment_edit, null, false, component);
  }
}
