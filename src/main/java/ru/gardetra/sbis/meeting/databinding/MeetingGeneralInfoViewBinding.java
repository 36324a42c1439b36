/*
 * Holds typed references to the twelve views of the meeting general-info layout and a bindable
 * MeetingInfoVM, and offers static factories that either inflate
 * R.layout.meeting_general_info_view or attach to an already inflated view through
 * ViewDataBinding. Callers get an instance from inflate or bind, then pass a model to
 * setViewModel, which the subclass implements to schedule the rebinding of these views.
 * getViewModel only reads back the value last stored in mViewModel.
 */
package ru.gardetra.sbis.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.meeting.R;
import ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.MeetingInfoVM;
import ru.gardetra.sbis.richtext.view.RichViewLayout;

/**
 * Each view field is final and assigned once in the constructor, so the set of views is fixed for
 * the life of the binding; only the view model changes.
 */
public abstract class MeetingGeneralInfoViewBinding extends ViewDataBinding {
  @NonNull
  public final RichViewLayout meetingDescriptionText;

  @NonNull
  public final TextView meetingDurationIcon;

  @NonNull
  public final TextView meetingDurationText;

  @NonNull
  public final TextView meetingModifyDateText;

  @NonNull
  public final TextView meetingPeriodicityText;

  @NonNull
  public final TextView meetingRoomInfoText;

  @NonNull
  public final TextView meetingStartTimeText;

  @NonNull
  public final TextView meetingSubtitleText;

  @NonNull
  public final TextView meetingTitleText;

  @NonNull
  public final TextView meetingWebinarStateText;

  @NonNull
  public final SbisTextView meetingsFeedIntervieweeName;

  @NonNull
  public final PersonView meetingsFeedIntervieweePerson;

  /**
   * Last value passed to setViewModel, null until one is set; the subclass reads it while binding
   * and again at click time.
   */
  @Bindable
  protected MeetingInfoVM mViewModel;

  /**
   * Passes the component, root and count of observed local fields to ViewDataBinding, then stores
   * each view in its field; callers must supply the views in this parameter order.
   */
  public MeetingGeneralInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RichViewLayout meetingDescriptionText, TextView meetingDurationIcon,
      TextView meetingDurationText, TextView meetingModifyDateText, TextView meetingPeriodicityText,
      TextView meetingRoomInfoText, TextView meetingStartTimeText, TextView meetingSubtitleText,
      TextView meetingTitleText, TextView meetingWebinarStateText,
      SbisTextView meetingsFeedIntervieweeName, PersonView meetingsFeedIntervieweePerson) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meetingDescriptionText = meetingDescriptionText;
    this.meetingDurationIcon = meetingDurationIcon;
    this.meetingDurationText = meetingDurationText;
    this.meetingModifyDateText = meetingModifyDateText;
    this.meetingPeriodicityText = meetingPeriodicityText;
    this.meetingRoomInfoText = meetingRoomInfoText;
    this.meetingStartTimeText = meetingStartTimeText;
    this.meetingSubtitleText = meetingSubtitleText;
    this.meetingTitleText = meetingTitleText;
    this.meetingWebinarStateText = meetingWebinarStateText;
    this.meetingsFeedIntervieweeName = meetingsFeedIntervieweeName;
    this.meetingsFeedIntervieweePerson = meetingsFeedIntervieweePerson;
  }

  /**
   * The subclass implementation stores the model, marks it dirty and requests a rebind instead of
   * updating the views at once.
   */
  public abstract void setViewModel(@Nullable MeetingInfoVM viewModel);

  @Nullable
  public MeetingInfoVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout parameters and
   * the caller adds the returned root view itself.
   */
  @NonNull
  public static MeetingGeneralInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; inflates the layout through inflateInternal with an explicit component,
   * which may be null.
   */
  @NonNull
  @Deprecated
  public static MeetingGeneralInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeetingGeneralInfoViewBinding>inflateInternal(inflater, R.layout.meeting_general_info_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout root gets no container layout parameters until it is
   * added somewhere.
   */
  @NonNull
  public static MeetingGeneralInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingGeneralInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeetingGeneralInfoViewBinding>inflateInternal(inflater, R.layout.meeting_general_info_view, null, false, component);
  }

  /**
   * Attaches to a view that already holds this layout, using the default component.
   */
  public static MeetingGeneralInfoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind, which is looked up by this layout's resource id.
   */
  @Deprecated
  public static MeetingGeneralInfoViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeetingGeneralInfoViewBinding)bind(component, view, R.layout.meeting_general_info_view);
  }
}
