/*
 * Produces a RoomsServiceWrapper by passing a DependencyProvider of IRoomController to
 * RoomSelectionModule.provideServiceWrapper. The controller provider is stored at construction and
 * read only inside get(). get() then goes through the static provideServiceWrapper, so the null
 * check runs on every path.
 */
package ru.gardetra.sbis.meeting.room_list.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.meeting.room_list.domain.RoomsServiceWrapper;
import ru.gardetra.sbis.meetings.generated.IRoomController;

@ScopeMetadata("ru.gardetra.sbis.meeting.room_list.presentation.di.RoomSelectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomSelectionModule_ProvideServiceWrapperFactory implements Factory<RoomsServiceWrapper> {
  private final RoomSelectionModule module;

  // Yields the DependencyProvider itself, not an IRoomController; this class never unwraps it.
  private final Provider<DependencyProvider<IRoomController>> controllerProvider;

  public RoomSelectionModule_ProvideServiceWrapperFactory(RoomSelectionModule module,
      Provider<DependencyProvider<IRoomController>> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public RoomsServiceWrapper get() {
    return provideServiceWrapper(module, controllerProvider.get());
  }

  public static RoomSelectionModule_ProvideServiceWrapperFactory create(RoomSelectionModule module,
      Provider<DependencyProvider<IRoomController>> controllerProvider) {
    return new RoomSelectionModule_ProvideServiceWrapperFactory(module, controllerProvider);
  }

  public static RoomsServiceWrapper provideServiceWrapper(RoomSelectionModule instance,
      DependencyProvider<IRoomController> controller) {
    // Throws NullPointerException if the module returns null, so a RoomsServiceWrapper result from
    // here is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceWrapper(controller));
  }
}
