/*
 * Builds a per-screen dependency graph that supplies the presenter for choosing a meeting's start
 * and end times. The builder collects a parent MeetingSingletonComponent, which is required, and
 * two dates, which are optional. build then pairs them with a new MeetingTimeSelectionModule.
 * initialize pulls the event bus from the parent on demand and wraps each date as a constant
 * provider that may hold null. All three feed the module's presenter factory, and DoubleCheck
 * wraps it so getPresenter returns the same presenter on every call to one component instance.
 */
package ru.gardetra.sbis.meeting.cards.edit_card.time_selection.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Date;

import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.meeting.cards.edit_card.time_selection.MeetingTimeSelectionContract;
import ru.gardetra.sbis.meeting.di.MeetingSingletonComponent;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerMeetingTimeSelectionComponent {
  private DaggerMeetingTimeSelectionComponent() {
  }

  public static MeetingTimeSelectionComponent.Builder builder() {
    return new Builder();
  }

  public static final class MeetingTimeSelectionComponentImpl implements MeetingTimeSelectionComponent {
    private final MeetingTimeSelectionComponentImpl meetingTimeSelectionComponentImpl = this;

    private Provider<RxBus> getRxBusProvider;

    private Provider<Date> meetingStartDateProvider;

    private Provider<Date> meetingEndDateProvider;

    private Provider<MeetingTimeSelectionContract.Presenter> providePresenter$meeting_releaseProvider;

    /**
     * The constructor only delegates to initialize, so every provider field is set before
     * getPresenter can be reached.
     */
    private MeetingTimeSelectionComponentImpl(MeetingTimeSelectionModule meetingTimeSelectionModuleParam, MeetingSingletonComponent meetingSingletonComponentParam, Date meetingStartDateParam, Date meetingEndDateParam) {
      initialize(meetingTimeSelectionModuleParam, meetingSingletonComponentParam, meetingStartDateParam, meetingEndDateParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final MeetingTimeSelectionModule meetingTimeSelectionModuleParam,
        final MeetingSingletonComponent meetingSingletonComponentParam, final Date meetingStartDateParam,
        final Date meetingEndDateParam) {
      // The three input providers must be assigned before the presenter factory is created below,
      // because create captures whatever these fields hold at that moment; reordering would hand
      // it null providers.
      this.getRxBusProvider = new GetRxBusProvider(meetingSingletonComponentParam);
      // createNullable lets the builder leave either date unset; the presenter then receives null
      // for that date instead of build failing.
      this.meetingStartDateProvider = InstanceFactory.createNullable(meetingStartDateParam);
      this.meetingEndDateProvider = InstanceFactory.createNullable(meetingEndDateParam);
      // DoubleCheck memoizes the factory: the first getPresenter call creates the presenter, and
      // every later call on this component returns that same object.
      this.providePresenter$meeting_releaseProvider = DoubleCheck.provider(MeetingTimeSelectionModule_ProvidePresenter$meeting_releaseFactory.create(meetingTimeSelectionModuleParam, getRxBusProvider, meetingStartDateProvider, meetingEndDateProvider));
    }

    @Override
    public MeetingTimeSelectionContract.Presenter getPresenter() {
      return providePresenter$meeting_releaseProvider.get();
    }

    public static final class GetRxBusProvider implements Provider<RxBus> {
      private final MeetingSingletonComponent meetingSingletonComponent;

      public GetRxBusProvider(MeetingSingletonComponent meetingSingletonComponent) {
        this.meetingSingletonComponent = meetingSingletonComponent;
      }

      @Override
      public RxBus get() {
        // The bus is fetched from the parent each time get runs and is not cached here; a null
        // from the parent throws NullPointerException instead of being passed to the presenter.
        return Preconditions.checkNotNullFromComponent(meetingSingletonComponent.getRxBus());
      }
    }
  }

  public static final class Builder implements MeetingTimeSelectionComponent.Builder {
    private MeetingSingletonComponent meetingSingletonComponent;

    private Date meetingStartDate;

    private Date meetingEndDate;

    private Builder() {
    }

    @Override
    public Builder meetingSingletonComponent(MeetingSingletonComponent component) {
      // A null parent is rejected right at the setter with NullPointerException, so build only has
      // to check that the setter was called.
      this.meetingSingletonComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder meetingStartDate(Date startDate) {
      this.meetingStartDate = startDate;
      return this;
    }

    @Override
    public Builder meetingEndDate(Date endDate) {
      this.meetingEndDate = endDate;
      return this;
    }

    @Override
    public MeetingTimeSelectionComponent build() {
      // Throws IllegalStateException if meetingSingletonComponent was never set; the two dates
      // have no such check and may stay null.
      Preconditions.checkBuilderRequirement(meetingSingletonComponent, MeetingSingletonComponent.class);
      return new MeetingTimeSelectionComponentImpl(new MeetingTimeSelectionModule(), meetingSingletonComponent, meetingStartDate, meetingEndDate);
    }
  }
}
