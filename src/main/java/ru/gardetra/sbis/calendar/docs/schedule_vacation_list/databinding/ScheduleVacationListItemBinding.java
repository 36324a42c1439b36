/*
 * Declares the data-binding contract for one vacation-schedule list row: six typed child views and
 * one bindable variable holding an EmployeeVSDtoUi. The views arrive through the constructor. The
 * variable arrives through setViewModel, which a concrete subclass implements. The static inflate
 * and bind helpers delegate to the data-binding library with the layout id
 * schedule_vacation_list_item, and the library supplies the concrete binding object for that
 * layout.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.R;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.EmployeeVSDtoUi;
import ru.gardetra.sbis.calendar.ui.CalendarWeightsLayout;
import ru.gardetra.sbis.design.profile.person.PersonView;

public abstract class ScheduleVacationListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView scheduleVacationListItemAvailableDays;

  @NonNull
  public final TextView scheduleVacationListItemName;

  @NonNull
  public final PersonView scheduleVacationListItemPhoto;

  @NonNull
  public final TextView scheduleVacationListItemPosition;

  @NonNull
  public final CalendarWeightsLayout scheduleVacationListNameContainer;

  @NonNull
  public final TextView scheduleVacationListVerifiedIcon;

  /**
   * Written by the subclass's setViewModel. It may be null, as the annotation on getViewModel
   * allows.
   */
  @Bindable
  protected EmployeeVSDtoUi mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views are stored
   * as given, with none of the null checks that the view-binding classes make.
   */
  public ScheduleVacationListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView scheduleVacationListItemAvailableDays, TextView scheduleVacationListItemName,
      PersonView scheduleVacationListItemPhoto, TextView scheduleVacationListItemPosition,
      CalendarWeightsLayout scheduleVacationListNameContainer, TextView scheduleVacationListVerifiedIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scheduleVacationListItemAvailableDays = scheduleVacationListItemAvailableDays;
    this.scheduleVacationListItemName = scheduleVacationListItemName;
    this.scheduleVacationListItemPhoto = scheduleVacationListItemPhoto;
    this.scheduleVacationListItemPosition = scheduleVacationListItemPosition;
    this.scheduleVacationListNameContainer = scheduleVacationListNameContainer;
    this.scheduleVacationListVerifiedIcon = scheduleVacationListVerifiedIcon;
  }

  @Nullable
  public EmployeeVSDtoUi getViewModel() {
    return mViewModel;
  }

  /**
   * getViewModel reads mViewModel, so an implementation has to store the value there for the
   * getter to return it.
   */
  public abstract void setViewModel(@Nullable EmployeeVSDtoUi viewModel);

  @NonNull
  public static ScheduleVacationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScheduleVacationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the view-binding classes, this passes attachToRoot on to the library's inflation
    // instead of attaching afterwards with addView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleVacationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding object the library creates for
    // it, typed as this class.
    return ViewDataBinding.<ScheduleVacationListItemBinding>inflateInternal(inflater, R.layout.schedule_vacation_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ScheduleVacationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScheduleVacationListItemBinding>inflateInternal(inflater, R.layout.schedule_vacation_list_item, null, false, component);
  }

  public static ScheduleVacationListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduleVacationListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the library's binding for a view inflated from schedule_vacation_list_item and casts it
    // to this type.
    return (ScheduleVacationListItemBinding)bind(component, view, R.layout.schedule_vacation_list_item);
  }
}
