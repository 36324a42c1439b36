/*
 * Supplies the DependencyProvider for IMeetingController by calling the meeting module's
 * no-argument provide method. get() delegates to a static helper that throws NullPointerException
 * if the module returns null. The module is called again on every get(), so single-instance
 * behaviour comes only from the DoubleCheck wrapper added in DaggerMeetingSingletonComponent.
 */
package ru.gardetra.sbis.meeting.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.meetings.generated.IMeetingController;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class MeetingSingletonModule_ProvideMeetingController$meeting_releaseFactory implements Factory<DependencyProvider<IMeetingController>> {
  private final MeetingSingletonModule module;

  public MeetingSingletonModule_ProvideMeetingController$meeting_releaseFactory(
      MeetingSingletonModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<IMeetingController> get() {
    return provideMeetingController$meeting_release(module);
  }

  public static MeetingSingletonModule_ProvideMeetingController$meeting_releaseFactory create(
      MeetingSingletonModule module) {
    // Keeps the module instance the component created, so the provide method runs on that
    // instance.
    return new MeetingSingletonModule_ProvideMeetingController$meeting_releaseFactory(module);
  }

  public static DependencyProvider<IMeetingController> provideMeetingController$meeting_release(
      MeetingSingletonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMeetingController$meeting_release());
  }
}
