/*
 * Binds the countable section header layout to a CountableHeader. It exposes the counter text view
 * and keeps the view model in a bindable field. The static inflate and bind factories hand the
 * layout id meeting_card_view_countable_section_header to ViewDataBinding, which returns the
 * concrete subclass implementing setViewModel.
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

import ru.gardetra.sbis.meeting.R;
import ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.header.CountableHeader;

public abstract class MeetingCardViewCountableSectionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView meetingHeaderCounter;

  /**
   * Null until setViewModel is called; the subclass assigns it before requesting a rebind.
   */
  @Bindable
  protected CountableHeader mViewModel;

  /**
   * The subclass passes the counter view it found in the inflated layout.
   */
  public MeetingCardViewCountableSectionHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView meetingHeaderCounter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meetingHeaderCounter = meetingHeaderCounter;
  }

  public abstract void setViewModel(@Nullable CountableHeader viewModel);

  @Nullable
  public CountableHeader getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MeetingCardViewCountableSectionHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; root and attachToRoot are passed on
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeetingCardViewCountableSectionHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, because the overload below uses a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeetingCardViewCountableSectionHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<MeetingCardViewCountableSectionHeaderBinding>inflateInternal(inflater, R.layout.meeting_card_view_countable_section_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MeetingCardViewCountableSectionHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MeetingCardViewCountableSectionHeaderBinding>inflateInternal(inflater, R.layout.meeting_card_view_countable_section_header, null, false, component);
  }

  public static MeetingCardViewCountableSectionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetingCardViewCountableSectionHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds for a view inflated from meeting_card_view_countable_section_header.
    return (MeetingCardViewCountableSectionHeaderBinding)bind(component, view, R.layout.meeting_card_view_countable_section_header);
  }
}
