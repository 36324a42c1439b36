/*
 * Base binding for a section header with a title and a counter text view and a SectionHeader view
 * model set by the subclass. Static methods inflate the layout or bind an existing view, and those
 * without a component pass DataBindingUtil.getDefaultComponent() to deprecated overloads, which
 * name the layout resource.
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
 * Abstract binding for the meeting_card_view_section_header layout.
 */
public abstract class MeetingCardViewSectionHeaderBinding extends ViewDataBinding {
  /**
   * Both text views are assigned once in the constructor and never replaced.
   */
  @NonNull
  public final android.widget.TextView meetingHeaderCounterText;

  @NonNull
  public final android.widget.TextView meetingHeaderTitleText;

  @Bindable
  protected ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.header.SectionHeader mViewModel;

  /**
   * Argument order is counter first, then title; a subclass passing them the other way would swap
   * the two fields.
   */
  protected MeetingCardViewSectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView meetingHeaderCounterText, android.widget.TextView meetingHeaderTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meetingHeaderCounterText = meetingHeaderCounterText;
    this.meetingHeaderTitleText = meetingHeaderTitleText;
  }

  @Nullable
  public ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.header.SectionHeader getViewModel() {
    return mViewModel;
  }

  /**
   * The concrete binding decides what setting the model triggers.
   */
  public abstract void setViewModel(@Nullable ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.header.SectionHeader viewModel);

  @NonNull
  public static MeetingCardViewSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root or root only lends layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeetingCardViewSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MeetingCardViewSectionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeetingCardViewSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates meeting_card_view_section_header and returns its binding typed as
    // this class.
    return ViewDataBinding.<MeetingCardViewSectionHeaderBinding>inflateInternal(inflater, R.layout.meeting_card_view_section_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MeetingCardViewSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so root layout params are not resolved against a container.
    return ViewDataBinding.<MeetingCardViewSectionHeaderBinding>inflateInternal(inflater, R.layout.meeting_card_view_section_header, null, false, component);
  }

  @Deprecated
  public static MeetingCardViewSectionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout, found by its resource id.
    return (MeetingCardViewSectionHeaderBinding)bind(component, view, R.layout.meeting_card_view_section_header);
  }
}
