/*
 * Holds the views of the webinar card general info layout in final fields, plus a bindable
 * WebinarInfoVM whose setter is left to a concrete subclass. Callers get an instance by inflating
 * the layout or by wrapping a view that is already inflated. The short inflate and bind overloads
 * pass DataBindingUtil's default component to the longer ones, and those hand the layout id to the
 * data binding library. The constructor receives views that have already been found and assigns
 * each one once.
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
 * Abstract binding for the meeting_webinar_card_general_info layout.
 */
public abstract class MeetingWebinarCardGeneralInfoBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the mapped layout tree and never
   * reassigned.
   */
  @NonNull
  public final ru.gardetra.sbis.richtext.view.RichViewLayout meetingDescriptionText;

  @NonNull
  public final android.widget.TextView meetingDurationIcon;

  @NonNull
  public final android.widget.TextView meetingDurationText;

  @NonNull
  public final android.widget.TextView meetingEventNameText;

  @NonNull
  public final android.widget.TextView meetingPeriodicityText;

  @NonNull
  public final android.widget.FrameLayout meetingRecordPreviewContainer;

  @NonNull
  public final android.widget.TextView meetingRoomInfoText;

  @NonNull
  public final android.widget.TextView meetingStartTimeText;

  @NonNull
  public final android.widget.TextView meetingWebinarPlayButton;

  @NonNull
  public final ru.gardetra.sbis.common_views.document.DocumentPreviewView meetingWebinarPreview;

  @NonNull
  public final android.widget.TextView meetingWebinarStateText;

  @Bindable
  protected ru.gardetra.sbis.meeting.data.vm.webinar.cell.WebinarInfoVM mViewModel;

  /**
   * _localFieldCount tells the parent how many observable fields the concrete binding watches; the
   * views arrive already looked up and cast.
   */
  protected MeetingWebinarCardGeneralInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.richtext.view.RichViewLayout meetingDescriptionText, android.widget.TextView meetingDurationIcon, android.widget.TextView meetingDurationText, android.widget.TextView meetingEventNameText, android.widget.TextView meetingPeriodicityText, android.widget.FrameLayout meetingRecordPreviewContainer, android.widget.TextView meetingRoomInfoText, android.widget.TextView meetingStartTimeText, android.widget.TextView meetingWebinarPlayButton, ru.gardetra.sbis.common_views.document.DocumentPreviewView meetingWebinarPreview, android.widget.TextView meetingWebinarStateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meetingDescriptionText = meetingDescriptionText;
    this.meetingDurationIcon = meetingDurationIcon;
    this.meetingDurationText = meetingDurationText;
    this.meetingEventNameText = meetingEventNameText;
    this.meetingPeriodicityText = meetingPeriodicityText;
    this.meetingRecordPreviewContainer = meetingRecordPreviewContainer;
    this.meetingRoomInfoText = meetingRoomInfoText;
    this.meetingStartTimeText = meetingStartTimeText;
    this.meetingWebinarPlayButton = meetingWebinarPlayButton;
    this.meetingWebinarPreview = meetingWebinarPreview;
    this.meetingWebinarStateText = meetingWebinarStateText;
  }

  @Nullable
  public ru.gardetra.sbis.meeting.data.vm.webinar.cell.WebinarInfoVM getViewModel() {
    // Returns the model last stored by the concrete setter, or null if none was set.
    return mViewModel;
  }

  /**
   * The concrete binding decides how the model is stored and when the views are refreshed.
   */
  public abstract void setViewModel(@Nullable ru.gardetra.sbis.meeting.data.vm.webinar.cell.WebinarInfoVM viewModel);

  @NonNull
  public static MeetingWebinarCardGeneralInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeetingWebinarCardGeneralInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout parameters to the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MeetingWebinarCardGeneralInfoBinding bind(@NonNull View view) {
    // Expects a view that was inflated from meeting_webinar_card_general_info.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeetingWebinarCardGeneralInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through the data binding library with the given component and returns
    // the typed binding for it.
    return ViewDataBinding.<MeetingWebinarCardGeneralInfoBinding>inflateInternal(inflater, R.layout.meeting_webinar_card_general_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MeetingWebinarCardGeneralInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with a null parent and no attachment.
    return ViewDataBinding.<MeetingWebinarCardGeneralInfoBinding>inflateInternal(inflater, R.layout.meeting_webinar_card_general_info, null, false, component);
  }

  @Deprecated
  public static MeetingWebinarCardGeneralInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, and the cast
    // narrows the result to this type.
    return (MeetingWebinarCardGeneralInfoBinding)bind(component, view, R.layout.meeting_webinar_card_general_info);
  }
}
