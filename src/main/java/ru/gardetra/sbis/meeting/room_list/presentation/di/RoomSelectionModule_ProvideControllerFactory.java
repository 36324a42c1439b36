/*
 * Turns RoomSelectionModule.provideController into a Dagger Factory: get calls the module on each
 * request and rejects a null result. The scope annotation names RoomSelectionScope, but the
 * one-per-component caching comes from the DoubleCheck wrapper the component adds.
 */
package ru.gardetra.sbis.meeting.room_list.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.meetings.generated.IRoomController;

@ScopeMetadata("ru.gardetra.sbis.meeting.room_list.presentation.di.RoomSelectionScope")
@QualifierMetadata
@DaggerGenerated
public final class RoomSelectionModule_ProvideControllerFactory implements Factory<DependencyProvider<IRoomController>> {
  private final RoomSelectionModule module;

  public RoomSelectionModule_ProvideControllerFactory(RoomSelectionModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<IRoomController> get() {
    return provideController(module);
  }

  public static RoomSelectionModule_ProvideControllerFactory create(RoomSelectionModule module) {
    return new RoomSelectionModule_ProvideControllerFactory(module);
  }

  public static DependencyProvider<IRoomController> provideController(RoomSelectionModule instance) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideController());
  }
}
