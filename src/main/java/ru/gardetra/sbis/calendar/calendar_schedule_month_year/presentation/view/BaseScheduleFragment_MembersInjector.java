/*
 * Fills the hostViewModel field of a BaseScheduleFragment with any view and presenter types:
 * create wraps a provider, and each injectMembers call asks that provider for a
 * CalendarHostViewModel and passes it to the static setter.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_month_year.presentation.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.calendar_schedule_month_year.contract.BaseYearMonthScheduleContract;
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel;

@QualifierMetadata
@DaggerGenerated
public final class BaseScheduleFragment_MembersInjector<V extends BaseYearMonthScheduleContract.View, P extends BaseYearMonthScheduleContract.Presenter<V>> implements MembersInjector<BaseScheduleFragment<V, P>> {
  /**
   * Queried once per injectMembers call, so each fragment receives whatever instance the provider
   * returns at that moment.
   */
  private final Provider<CalendarHostViewModel> hostViewModelProvider;

  public BaseScheduleFragment_MembersInjector(Provider<CalendarHostViewModel> hostViewModelProvider) {
    this.hostViewModelProvider = hostViewModelProvider;
  }

  public static <V extends BaseYearMonthScheduleContract.View, P extends BaseYearMonthScheduleContract.Presenter<V>> MembersInjector<BaseScheduleFragment<V, P>> create(
      Provider<CalendarHostViewModel> hostViewModelProvider) {
    return new BaseScheduleFragment_MembersInjector<V, P>(hostViewModelProvider);
  }

  @Override
  public void injectMembers(BaseScheduleFragment<V, P> instance) {
    // The fragment must already be constructed; only hostViewModel is touched.
    injectHostViewModel(instance, hostViewModelProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.calendar.calendar_schedule_month_year.presentation.view.BaseScheduleFragment.hostViewModel")
  public static <V extends BaseYearMonthScheduleContract.View, P extends BaseYearMonthScheduleContract.Presenter<V>> void injectHostViewModel(
      BaseScheduleFragment<V, P> instance, CalendarHostViewModel hostViewModel) {
    // Plain field assignment with no null check, so the target field cannot be private.
    instance.hostViewModel = hostViewModel;
  }
}
