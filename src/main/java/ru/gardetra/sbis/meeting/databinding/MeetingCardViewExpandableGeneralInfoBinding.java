/*
 * Binds the expandable general info layout of a meeting card to two bindable variables: a
 * MeetingCommonGeneralInfo view model and an AgendaClicksListener that handles actions. It exposes
 * the agendas container, the expandable container with its arrow text view, and two child bindings
 * of one type for the attachments and records sections. The static inflate and bind factories pass
 * the layout id meeting_card_view_expandable_general_info to ViewDataBinding. They return the
 * concrete subclass, which implements both setters.
 */
package ru.gardetra.sbis.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.meeting.R;
import ru.gardetra.sbis.meeting.data.mapper.meeting_card.AgendaClicksListener;
import ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.MeetingCommonGeneralInfo;

public abstract class MeetingCardViewExpandableGeneralInfoBinding extends ViewDataBinding {
  /**
   * Returned as is by getActionsHandler; null until a handler is stored in it.
   */
  @Bindable
  protected AgendaClicksListener mActionsHandler;

  @Bindable
  protected MeetingCommonGeneralInfo mViewModel;

  @NonNull
  public final LinearLayout meetingAgendas;

  /**
   * Attachments and records are two separate child bindings of the same type, one for each
   * included section.
   */
  @NonNull
  public final MeetingAttachmentsItemBinding meetingAttachments;

  @NonNull
  public final TextView meetingExpandableArrowIcon;

  @NonNull
  public final LinearLayout meetingExpandableInfoContainer;

  @NonNull
  public final MeetingAttachmentsItemBinding meetingRecords;

  /**
   * Receives the views and child bindings that the subclass found in the inflated layout, in the
   * order agendas, attachments, arrow, container, records.
   */
  public MeetingCardViewExpandableGeneralInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout meetingAgendas,
      MeetingAttachmentsItemBinding meetingAttachments, TextView meetingExpandableArrowIcon,
      LinearLayout meetingExpandableInfoContainer,
      MeetingAttachmentsItemBinding meetingRecords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meetingAgendas = meetingAgendas;
    this.meetingAttachments = meetingAttachments;
    this.meetingExpandableArrowIcon = meetingExpandableArrowIcon;
    this.meetingExpandableInfoContainer = meetingExpandableInfoContainer;
    this.meetingRecords = meetingRecords;
  }

  public abstract void setActionsHandler(@Nullable AgendaClicksListener actionsHandler);

  @Nullable
  public AgendaClicksListener getActionsHandler() {
    return mActionsHandler;
  }

  public abstract void setViewModel(@Nullable MeetingCommonGeneralInfo viewModel);

  @Nullable
  public MeetingCommonGeneralInfo getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MeetingCardViewExpandableGeneralInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeetingCardViewExpandableGeneralInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, because the overload below passes a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeetingCardViewExpandableGeneralInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<MeetingCardViewExpandableGeneralInfoBinding>inflateInternal(inflater, R.layout.meeting_card_view_expandable_general_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MeetingCardViewExpandableGeneralInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MeetingCardViewExpandableGeneralInfoBinding>inflateInternal(inflater, R.layout.meeting_card_view_expandable_general_info, null, false, component);
  }

  public static MeetingCardViewExpandableGeneralInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetingCardViewExpandableGeneralInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds for a view inflated from meeting_card_view_expandable_general_info.
    return (MeetingCardViewExpandableGeneralInfoBinding)bind(component, view, R.layout.meeting_card_view_expandable_general_info);
  }
}
