/*
 * Supplies the EventRepository. get() takes a DependencyProvider of IMeetingController from its
 * stored provider and passes it through the static method of the same name to the module's
 * provideMeetingRepository, which must return non-null.
 */
package ru.gardetra.sbis.meeting.cards.edit_card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.meeting.data.repository.cards.EventRepository;
import ru.gardetra.sbis.meetings.generated.IMeetingController;

@ScopeMetadata("ru.gardetra.sbis.meeting.cards.edit_card.di.EditMeetingScope")
@QualifierMetadata
@DaggerGenerated
public final class EditMeetingModule_ProvideMeetingRepositoryFactory implements Factory<EventRepository> {
  private final EditMeetingModule module;

  /**
   * Yields the DependencyProvider wrapper, not the controller itself. The wrapper is passed on
   * unchanged, so any access to the controller happens inside the module's code.
   */
  private final Provider<DependencyProvider<IMeetingController>> meetingControllerProvider;

  public EditMeetingModule_ProvideMeetingRepositoryFactory(EditMeetingModule module,
      Provider<DependencyProvider<IMeetingController>> meetingControllerProvider) {
    this.module = module;
    this.meetingControllerProvider = meetingControllerProvider;
  }

  @Override
  public EventRepository get() {
    // Each call resolves the wrapper and calls the module again; this class stores no repository.
    return provideMeetingRepository(module, meetingControllerProvider.get());
  }

  public static EditMeetingModule_ProvideMeetingRepositoryFactory create(EditMeetingModule module,
      Provider<DependencyProvider<IMeetingController>> meetingControllerProvider) {
    return new EditMeetingModule_ProvideMeetingRepositoryFactory(module, meetingControllerProvider);
  }

  public static EventRepository provideMeetingRepository(EditMeetingModule module,
      DependencyProvider<IMeetingController> meetingController) {
    // Throws a NullPointerException when the module returns null, so consumers such as the
    // read-command factory never receive a null repository.
    return Preconditions.checkNotNullFromProvides(module.provideMeetingRepository(meetingController));
  }
}
