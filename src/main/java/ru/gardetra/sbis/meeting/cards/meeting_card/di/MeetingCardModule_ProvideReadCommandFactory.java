/*
 * Builds the read command that loads a meeting card. The module's provideReadCommand receives the
 * event repository and an RxJava Function that maps a MeetingBase into a MeetingCardModel. The
 * command's result type is fixed to MeetingCardModel by the mapper's output type. Both inputs are
 * resolved anew on every get.
 */
package ru.gardetra.sbis.meeting.cards.meeting_card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import javax.inject.Provider;

import ru.gardetra.sbis.meeting.data.command.EventReadCommand;
import ru.gardetra.sbis.meeting.data.repository.cards.EventRepository;
import ru.gardetra.sbis.meeting.data.vm.meetingcard.MeetingCardModel;
import ru.gardetra.sbis.meetings.generated.MeetingBase;

@ScopeMetadata("ru.gardetra.sbis.meeting.cards.meeting_card.di.MeetingCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeetingCardModule_ProvideReadCommandFactory implements Factory<EventReadCommand<MeetingCardModel>> {
  private final MeetingCardModule module;

  private final Provider<EventRepository> repositoryProvider;

  // Turning the raw MeetingBase into the card model is delegated to this RxJava Function, whose
  // apply method is declared to throw Exception.
  private final Provider<Function<MeetingBase, MeetingCardModel>> mapperProvider;

  public MeetingCardModule_ProvideReadCommandFactory(MeetingCardModule module,
      Provider<EventRepository> repositoryProvider,
      Provider<Function<MeetingBase, MeetingCardModel>> mapperProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public EventReadCommand<MeetingCardModel> get() {
    // The repository is resolved before the mapper, the order in which the module method takes
    // them.
    return provideReadCommand(module, repositoryProvider.get(), mapperProvider.get());
  }

  public static MeetingCardModule_ProvideReadCommandFactory create(MeetingCardModule module,
      Provider<EventRepository> repositoryProvider,
      Provider<Function<MeetingBase, MeetingCardModel>> mapperProvider) {
    return new MeetingCardModule_ProvideReadCommandFactory(module, repositoryProvider, mapperProvider);
  }

  public static EventReadCommand<MeetingCardModel> provideReadCommand(MeetingCardModule instance,
      EventRepository repository, Function<MeetingBase, MeetingCardModel> mapper) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns no command.
    return Preconditions.checkNotNullFromProvides(instance.provideReadCommand(repository, mapper));
  }
}
