/*
 * Creates the time-selection presenter by calling the module's providePresenter$meeting_release
 * with values read from three providers. get pulls the bus, start date and end date at call time
 * and hands them to the static helper. The helper forwards them to the module instance and rejects
 * a null result. The factory keeps no created instance, so caching is left to whoever wraps it,
 * such as the DoubleCheck in the time-selection component.
 */
package ru.gardetra.sbis.meeting.cards.edit_card.time_selection.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Date;

import javax.inject.Provider;

import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.meeting.cards.edit_card.time_selection.MeetingTimeSelectionContract;

@ScopeMetadata("ru.gardetra.sbis.meeting.cards.edit_card.time_selection.di.MeetingTimeSelectionScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MeetingTimeSelectionModule_ProvidePresenter$meeting_releaseFactory implements Factory<MeetingTimeSelectionContract.Presenter> {
  private final MeetingTimeSelectionModule module;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<Date> meetingStartDateProvider;

  private final Provider<Date> meetingEndDateProvider;

  public MeetingTimeSelectionModule_ProvidePresenter$meeting_releaseFactory(
      MeetingTimeSelectionModule module, Provider<RxBus> rxBusProvider,
      Provider<Date> meetingStartDateProvider, Provider<Date> meetingEndDateProvider) {
    this.module = module;
    this.rxBusProvider = rxBusProvider;
    this.meetingStartDateProvider = meetingStartDateProvider;
    this.meetingEndDateProvider = meetingEndDateProvider;
  }

  @Override
  public MeetingTimeSelectionContract.Presenter get() {
    // Each call reads all three providers afresh in the order bus, start date, end date, and asks
    // the module for a new presenter.
    return providePresenter$meeting_release(module, rxBusProvider.get(), meetingStartDateProvider.get(), meetingEndDateProvider.get());
  }

  public static MeetingTimeSelectionModule_ProvidePresenter$meeting_releaseFactory create(
      MeetingTimeSelectionModule module, Provider<RxBus> rxBusProvider,
      Provider<Date> meetingStartDateProvider, Provider<Date> meetingEndDateProvider) {
    return new MeetingTimeSelectionModule_ProvidePresenter$meeting_releaseFactory(module, rxBusProvider, meetingStartDateProvider, meetingEndDateProvider);
  }

  public static MeetingTimeSelectionContract.Presenter providePresenter$meeting_release(
      MeetingTimeSelectionModule instance, RxBus rxBus, Date meetingStartDate,
      Date meetingEndDate) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null; the
    // two dates are passed through without any check and may be null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter$meeting_release(rxBus, meetingStartDate, meetingEndDate));
  }
}
