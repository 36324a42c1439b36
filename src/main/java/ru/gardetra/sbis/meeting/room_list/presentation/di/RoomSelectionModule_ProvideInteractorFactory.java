/*
 * Supplies RoomListInteractor by calling RoomSelectionModule.provideInteractor with a repository
 * and a service wrapper taken from providers. get resolves both providers on each call and
 * forwards them to the static provideInteractor, which rejects a null result from the module.
 * Nothing is cached here; the component wraps this factory in DoubleCheck, so one interactor
 * exists per component.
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
import ru.gardetra.sbis.meeting.room_list.domain.interactor.RoomListInteractor;
import ru.gardetra.sbis.meetings.generated.Room;
import ru.gardetra.sbis.meetings.generated.RoomFilter;
import ru.gardetra.sbis.service.generated.ListResult;

@ScopeMetadata("ru.gardetra.sbis.meeting.room_list.presentation.di.RoomSelectionScope")
@QualifierMetadata
@DaggerGenerated
public final class RoomSelectionModule_ProvideInteractorFactory implements Factory<RoomListInteractor> {
  private final RoomSelectionModule module;

  private final Provider<CrudRepository<ListResult<Room, HashMap<String, String>>, RoomsListEntity, RoomFilter>> repositoryProvider;

  private final Provider<RoomsServiceWrapper> wrapperProvider;

  public RoomSelectionModule_ProvideInteractorFactory(RoomSelectionModule module,
      Provider<CrudRepository<ListResult<Room, HashMap<String, String>>, RoomsListEntity, RoomFilter>> repositoryProvider,
      Provider<RoomsServiceWrapper> wrapperProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public RoomListInteractor get() {
    // The repository is resolved before the wrapper. In the component both are scoped, and the
    // repository was built from the same wrapper provider, so the interactor and the repository
    // rely on one wrapper.
    return provideInteractor(module, repositoryProvider.get(), wrapperProvider.get());
  }

  public static RoomSelectionModule_ProvideInteractorFactory create(RoomSelectionModule module,
      Provider<CrudRepository<ListResult<Room, HashMap<String, String>>, RoomsListEntity, RoomFilter>> repositoryProvider,
      Provider<RoomsServiceWrapper> wrapperProvider) {
    return new RoomSelectionModule_ProvideInteractorFactory(module, repositoryProvider, wrapperProvider);
  }

  /**
   * Lets callers pass values they have already resolved. Throws a NullPointerException if
   * provideInteractor returns null.
   */
  public static RoomListInteractor provideInteractor(
      RoomSelectionModule instance,
      CrudRepository<ListResult<Room, HashMap<String, String>>, RoomsListEntity, RoomFilter> repository,
      RoomsServiceWrapper wrapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(repository, wrapper));
  }
}
