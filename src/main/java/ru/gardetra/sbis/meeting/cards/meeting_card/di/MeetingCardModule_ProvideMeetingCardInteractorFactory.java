/*
 * Builds the meeting card interactor from a read command typed for MeetingCardModel and an event
 * repository, handing both to the module's provideMeetingCardInteractor. The constructor and
 * create only hold the providers; get is the only path that pulls values from them. The factory
 * can therefore be wired before either dependency exists. The static provideMeetingCardInteractor
 * lets a caller that already holds both values skip the providers.
 */
package ru.gardetra.sbis.meeting.cards.meeting_card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.meeting.data.command.EventReadCommand;
import ru.gardetra.sbis.meeting.data.interactor.meetingcard.MeetingCardInteractor;
import ru.gardetra.sbis.meeting.data.repository.cards.EventRepository;
import ru.gardetra.sbis.meeting.data.vm.meetingcard.MeetingCardModel;

@ScopeMetadata("ru.gardetra.sbis.meeting.cards.meeting_card.di.MeetingCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeetingCardModule_ProvideMeetingCardInteractorFactory implements Factory<MeetingCardInteractor> {
  private final MeetingCardModule module;

  private final Provider<EventReadCommand<MeetingCardModel>> commandProvider;

  private final Provider<EventRepository> repositoryProvider;

  public MeetingCardModule_ProvideMeetingCardInteractorFactory(MeetingCardModule module,
      Provider<EventReadCommand<MeetingCardModel>> commandProvider,
      Provider<EventRepository> repositoryProvider) {
    this.module = module;
    this.commandProvider = commandProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MeetingCardInteractor get() {
    // The command is resolved before the repository, matching the module method's parameter order;
    // each call resolves both again.
    return provideMeetingCardInteractor(module, commandProvider.get(), repositoryProvider.get());
  }

  public static MeetingCardModule_ProvideMeetingCardInteractorFactory create(
      MeetingCardModule module, Provider<EventReadCommand<MeetingCardModel>> commandProvider,
      Provider<EventRepository> repositoryProvider) {
    return new MeetingCardModule_ProvideMeetingCardInteractorFactory(module, commandProvider, repositoryProvider);
  }

  public static MeetingCardInteractor provideMeetingCardInteractor(MeetingCardModule instance,
      EventReadCommand<MeetingCardModel> command, EventRepository repository) {
    // A null interactor from the module surfaces here as a NullPointerException instead of being
    // handed to the consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideMeetingCardInteractor(command, repository));
  }
}
