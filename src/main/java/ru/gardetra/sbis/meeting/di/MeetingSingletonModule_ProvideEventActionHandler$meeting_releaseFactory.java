/*
 * Supplies the EventActionHandler binding by calling the meeting module's provide method with a
 * meeting controller taken from an injected Provider. get() resolves the controller at call time
 * and delegates to the static helper, which rejects a null result from the module. The recorded
 * PerApp scope is not applied inside this factory; DaggerMeetingSingletonComponent wraps it in
 * DoubleCheck so the handler is built once per component.
 */
package ru.gardetra.sbis.meeting.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.meeting.push.actions.EventActionHandler;
import ru.gardetra.sbis.meetings.generated.IMeetingController;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class MeetingSingletonModule_ProvideEventActionHandler$meeting_releaseFactory implements Factory<EventActionHandler> {
  private final MeetingSingletonModule module;

  /**
   * Resolved on every get() rather than at construction, so the controller is not created until
   * the handler is first requested.
   */
  private final Provider<DependencyProvider<IMeetingController>> meetingControllerProvider;

  public MeetingSingletonModule_ProvideEventActionHandler$meeting_releaseFactory(
      MeetingSingletonModule module,
      Provider<DependencyProvider<IMeetingController>> meetingControllerProvider) {
    this.module = module;
    this.meetingControllerProvider = meetingControllerProvider;
  }

  @Override
  public EventActionHandler get() {
    return provideEventActionHandler$meeting_release(module, meetingControllerProvider.get());
  }

  public static MeetingSingletonModule_ProvideEventActionHandler$meeting_releaseFactory create(
      MeetingSingletonModule module,
      Provider<DependencyProvider<IMeetingController>> meetingControllerProvider) {
    return new MeetingSingletonModule_ProvideEventActionHandler$meeting_releaseFactory(module, meetingControllerProvider);
  }

  public static EventActionHandler provideEventActionHandler$meeting_release(
      MeetingSingletonModule instance,
      DependencyProvider<IMeetingController> meetingController) {
    // Throws NullPointerException if the module's provide method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideEventActionHandler$meeting_release(meetingController));
  }
}
