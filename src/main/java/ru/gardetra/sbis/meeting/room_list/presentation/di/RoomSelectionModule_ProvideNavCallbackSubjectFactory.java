/*
 * Turns RoomSelectionModule.provideNavCallbackSubject into a Dagger Factory: each get asks the
 * module for a BehaviorSubject of UpdateListCallback and rejects null. The component caches the
 * result through DoubleCheck, so its navigation object shares one subject, which replays its
 * latest value to each new subscriber.
 */
package ru.gardetra.sbis.meeting.room_list.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.subjects.BehaviorSubject;

import ru.gardetra.sbis.meeting.room_list.domain.navigation.UpdateListCallback;

@ScopeMetadata("ru.gardetra.sbis.meeting.room_list.presentation.di.RoomSelectionScope")
@QualifierMetadata
@DaggerGenerated
public final class RoomSelectionModule_ProvideNavCallbackSubjectFactory implements Factory<BehaviorSubject<UpdateListCallback>> {
  private final RoomSelectionModule module;

  public RoomSelectionModule_ProvideNavCallbackSubjectFactory(RoomSelectionModule module) {
    this.module = module;
  }

  @Override
  public BehaviorSubject<UpdateListCallback> get() {
    return provideNavCallbackSubject(module);
  }

  public static RoomSelectionModule_ProvideNavCallbackSubjectFactory create(
      RoomSelectionModule module) {
    return new RoomSelectionModule_ProvideNavCallbackSubjectFactory(module);
  }

  public static BehaviorSubject<UpdateListCallback> provideNavCallbackSubject(
      RoomSelectionModule instance) {
    // Throws a NullPointerException if the module returns null instead of a subject.
    return Preconditions.checkNotNullFromProvides(instance.provideNavCallbackSubject());
  }
}
