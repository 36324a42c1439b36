/*
 * Declares the binding type for the added-section header layout: it holds one SbisRoundButton and
 * a bindable AddedSectionHeader view model. Static bind and inflate factories all resolve to this
 * layout's resource id; the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Setting the view model is left abstract for the concrete
 * binding, while reading it goes through getViewModel.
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

import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.meeting.R;
import ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.header.AddedSectionHeader;

public abstract class MeetingCardViewAddedSectionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final SbisRoundButton meetingEditToolbarIconDone;

  @Bindable
  protected AddedSectionHeader mViewModel;

  public MeetingCardViewAddedSectionHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisRoundButton meetingEditToolbarIconDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meetingEditToolbarIconDone = meetingEditToolbarIconDone;
  }

  public static MeetingCardViewAddedSectionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetingCardViewAddedSectionHeaderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the generated binding for this layout id on an already-inflated view and casts it
    // to this type.
    return (MeetingCardViewAddedSectionHeaderBinding)bind(bindingComponent, view, R.layout.meeting_card_view_added_section_header);
  }

  @NonNull
  public static MeetingCardViewAddedSectionHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeetingCardViewAddedSectionHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // returned view.
    return (MeetingCardViewAddedSectionHeaderBinding)inflateInternal(inflater, R.layout.meeting_card_view_added_section_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MeetingCardViewAddedSectionHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeetingCardViewAddedSectionHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (MeetingCardViewAddedSectionHeaderBinding)inflateInternal(inflater, R.layout.meeting_card_view_added_section_header, null, false, bindingComponent);
  }

  /**
   * Implemented by the concrete binding, which stores the value in mViewModel and schedules the
   * views to refresh.
   */
  public abstract void setViewModel(@Nullable AddedSectionHeader viewModel);

  /**
   * Returns null until setViewModel has been called.
   */
  @Nullable
  public AddedSectionHeader getViewModel() {
    return mViewModel;
  }
}
