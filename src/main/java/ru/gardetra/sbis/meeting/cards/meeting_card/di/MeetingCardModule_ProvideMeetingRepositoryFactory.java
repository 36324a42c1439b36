/*
 * Produces the event repository for the meeting card. It resolves a DependencyProvider holding the
 * IMeetingController and the card's additional data, then calls the module's
 * provideMeetingRepository. The module receives the DependencyProvider itself rather than the
 * controller it holds. Every get resolves both inputs again and calls the module again, and no
 * repository is kept here. The Named qualifier in the metadata marks that at least one input is
 * bound under a name rather than by type alone.
 */
package ru.gardetra.sbis.meeting.cards.meeting_card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.meeting.data.repository.cards.EventRepository;
import ru.gardetra.sbis.meeting.data.vm.meetingcard.MeetingCardAdditionalData;
import ru.gardetra.sbis.meetings.generated.IMeetingController;

@ScopeMetadata("ru.gardetra.sbis.meeting.cards.meeting_card.di.MeetingCardScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeetingCardModule_ProvideMeetingRepositoryFactory implements Factory<EventRepository> {
  private final MeetingCardModule module;

  private final Provider<DependencyProvider<IMeetingController>> meetingControllerProvider;

  private final Provider<MeetingCardAdditionalData> additionalDataProvider;

  public MeetingCardModule_ProvideMeetingRepositoryFactory(MeetingCardModule module,
      Provider<DependencyProvider<IMeetingController>> meetingControllerProvider,
      Provider<MeetingCardAdditionalData> additionalDataProvider) {
    this.module = module;
    this.meetingControllerProvider = meetingControllerProvider;
    this.additionalDataProvider = additionalDataProvider;
  }

  @Override
  public EventRepository get() {
    // The controller holder is resolved first and the additional data second, the same order in
    // which the module method takes them.
    return provideMeetingRepository(module, meetingControllerProvider.get(), additionalDataProvider.get());
  }

  public static MeetingCardModule_ProvideMeetingRepositoryFactory create(
      MeetingCardModule module,
      Provider<DependencyProvider<IMeetingController>> meetingControllerProvider,
      Provider<MeetingCardAdditionalData> additionalDataProvider) {
    return new MeetingCardModule_ProvideMeetingRepositoryFactory(module, meetingControllerProvider, additionalDataProvider);
  }

  public static EventRepository provideMeetingRepository(MeetingCardModule instance,
      DependencyProvider<IMeetingController> meetingController,
      MeetingCardAdditionalData additionalData) {
    // checkNotNullFromProvides turns a null repository from the module into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMeetingRepository(meetingController, additionalData));
  }
}
