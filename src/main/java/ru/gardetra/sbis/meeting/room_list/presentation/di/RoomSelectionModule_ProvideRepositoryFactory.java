/*
 * Supplies a CrudRepository for room list results by handing a RoomsListEntityFactory and a
 * RoomsServiceWrapper to RoomSelectionModule.provideRepository. The constructor only stores the
 * module and the two providers. get() takes one value from each provider, factory first and
 * wrapper second, and passes them to the static provideRepository, which rejects a null result.
 */
package ru.gardetra.sbis.meeting.room_list.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.HashMap;

import javax.inject.Provider;

import ru.gardetra.sbis.list.base.data.CrudRepository;
import ru.gardetra.sbis.meeting.room_list.domain.RoomsServiceWrapper;
import ru.gardetra.sbis.meeting.room_list.domain.entity.RoomsListEntity;
import ru.gardetra.sbis.meeting.room_list.domain.entity.RoomsListEntityFactory;
import ru.gardetra.sbis.meetings.generated.Room;
import ru.gardetra.sbis.meetings.generated.RoomFilter;
import ru.gardetra.sbis.service.generated.ListResult;

@ScopeMetadata("ru.gardetra.sbis.meeting.room_list.presentation.di.RoomSelectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomSelectionModule_ProvideRepositoryFactory implements Factory<CrudRepository<ListResult<Room, HashMap<String, String>>, RoomsListEntity, RoomFilter>> {
  // Module whose provideRepository builds the repository; it is not called until get() runs.
  private final RoomSelectionModule module;

  private final Provider<RoomsListEntityFactory> factoryProvider;

  private final Provider<RoomsServiceWrapper> wrapperProvider;

  public RoomSelectionModule_ProvideRepositoryFactory(RoomSelectionModule module,
      Provider<RoomsListEntityFactory> factoryProvider,
      Provider<RoomsServiceWrapper> wrapperProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public CrudRepository<ListResult<Room, HashMap<String, String>>, RoomsListEntity, RoomFilter> get(
      ) {
    // Both providers are asked again on every call, and this class keeps no repository between
    // calls, so any reuse of instances depends on the providers or the module.
    return provideRepository(module, factoryProvider.get(), wrapperProvider.get());
  }

  public static RoomSelectionModule_ProvideRepositoryFactory create(RoomSelectionModule module,
      Provider<RoomsListEntityFactory> factoryProvider,
      Provider<RoomsServiceWrapper> wrapperProvider) {
    return new RoomSelectionModule_ProvideRepositoryFactory(module, factoryProvider, wrapperProvider);
  }

  public static CrudRepository<ListResult<Room, HashMap<String, String>>, RoomsListEntity, RoomFilter> provideRepository(
      RoomSelectionModule instance, RoomsListEntityFactory factory, RoomsServiceWrapper wrapper) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers never receive a null repository from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(factory, wrapper));
  }
}
