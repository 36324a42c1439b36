/*
 * Builds the event location presenter graph. The caller calls builder(), must pass a
 * MeetingSingletonComponent, may pass an EventLocationModule, and then calls build(). build()
 * hands both to EventLocationComponentImpl, whose initialize() wraps the module's presenter
 * factory in DoubleCheck. Each component instance therefore creates its presenter on the first
 * getPresenter() call and returns that same instance from then on.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.location_map.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.meeting.cards.webinar_card.location_map.EventLocationContract;
import ru.gardetra.sbis.meeting.di.MeetingSingletonComponent;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerEventLocationComponent {
  private DaggerEventLocationComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private EventLocationModule eventLocationModule;

    private MeetingSingletonComponent meetingSingletonComponent;

    private Builder() {
    }

    public Builder eventLocationModule(EventLocationModule eventLocationModule) {
      // checkNotNull throws NullPointerException on a null argument, so null can't be passed
      // explicitly; skipping this call instead leaves the field null and lets build() supply a
      // default module.
      this.eventLocationModule = Preconditions.checkNotNull(eventLocationModule);
      return this;
    }

    public Builder meetingSingletonComponent(MeetingSingletonComponent meetingSingletonComponent) {
      this.meetingSingletonComponent = Preconditions.checkNotNull(meetingSingletonComponent);
      return this;
    }

    public EventLocationComponent build() {
      // The module is optional: when eventLocationModule(...) was never called, a fresh
      // no-argument EventLocationModule is used.
      if (eventLocationModule == null) {
        this.eventLocationModule = new EventLocationModule();
      }
      // Throws IllegalStateException naming MeetingSingletonComponent if
      // meetingSingletonComponent(...) was never called, so that call must come before build().
      Preconditions.checkBuilderRequirement(meetingSingletonComponent, MeetingSingletonComponent.class);
      return new EventLocationComponentImpl(eventLocationModule, meetingSingletonComponent);
    }
  }

  public static final class EventLocationComponentImpl implements EventLocationComponent {
    private final EventLocationComponentImpl eventLocationComponentImpl = this;

    private Provider<EventLocationContract.Presenter> providePresenter$meeting_releaseProvider;

    private EventLocationComponentImpl(EventLocationModule eventLocationModuleParam,
        MeetingSingletonComponent meetingSingletonComponentParam) {
      initialize(eventLocationModuleParam, meetingSingletonComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final EventLocationModule eventLocationModuleParam,
        final MeetingSingletonComponent meetingSingletonComponentParam) {
      // DoubleCheck memoizes under a lock: the first get() calls the module's provide method, and
      // later calls return the cached presenter.
      this.providePresenter$meeting_releaseProvider = DoubleCheck.provider(EventLocationModule_ProvidePresenter$meeting_releaseFactory.create(eventLocationModuleParam));
    }

    @Override
    public EventLocationContract.Presenter getPresenter() {
      // Repeated calls on one component return the same presenter; a new component built from the
      // builder gets its own.
      return providePresenter$meeting_releaseProvider.get();
    }
  }
}
