/*
 * Supplies an EventReadCommand of EditMeetingModel by joining an EventRepository with a
 * MeetingBase-to-EditMeetingModel function. get() resolves both and passes them through the static
 * provideReadCommand to the module, and the static method rejects a null result. The mapper's type
 * matches the one the mapper factory produces, so this is where repository reads and model mapping
 * meet.
 */
package ru.gardetra.sbis.meeting.cards.edit_card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import javax.inject.Provider;

import ru.gardetra.sbis.meeting.data.command.EventReadCommand;
import ru.gardetra.sbis.meeting.data.repository.cards.EventRepository;
import ru.gardetra.sbis.meeting.data.vm.editmeeting.EditMeetingModel;
import ru.gardetra.sbis.meetings.generated.MeetingBase;

@ScopeMetadata("ru.gardetra.sbis.meeting.cards.edit_card.di.EditMeetingScope")
@QualifierMetadata
@DaggerGenerated
public final class EditMeetingModule_ProvideReadCommandFactory implements Factory<EventReadCommand<EditMeetingModel>> {
  private final EditMeetingModule module;

  private final Provider<EventRepository> repositoryProvider;

  /**
   * Unlike the mapper factory's swipe-delete dependency, this function is resolved at once in
   * get(). Building a read command therefore also builds the mapper and everything the mapper
   * resolves.
   */
  private final Provider<Function<MeetingBase, EditMeetingModel>> mapperProvider;

  public EditMeetingModule_ProvideReadCommandFactory(EditMeetingModule module,
      Provider<EventRepository> repositoryProvider,
      Provider<Function<MeetingBase, EditMeetingModel>> mapperProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public EventReadCommand<EditMeetingModel> get() {
    // The repository is resolved first because arguments are evaluated left to right, so an
    // exception from the repository provider stops the mapper from being built.
    return provideReadCommand(module, repositoryProvider.get(), mapperProvider.get());
  }

  public static EditMeetingModule_ProvideReadCommandFactory create(EditMeetingModule module,
      Provider<EventRepository> repositoryProvider,
      Provider<Function<MeetingBase, EditMeetingModel>> mapperProvider) {
    return new EditMeetingModule_ProvideReadCommandFactory(module, repositoryProvider, mapperProvider);
  }

  public static EventReadCommand<EditMeetingModel> provideReadCommand(EditMeetingModule module,
      EventRepository repository, Function<MeetingBase, EditMeetingModel> mapper) {
    // A null command from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideReadCommand(repository, mapper));
  }
}
