/*
 * Produces the paging entity for the room list by passing a RoomsListMapper, a RoomsResultHelper
 * and a RoomsStubContentProvider to RoomSelectionModule.providePagingEntity. get resolves the
 * three providers in that order on each call, and the static providePagingEntity forwards them and
 * rejects a null result. The entity shares the ListResult and RoomFilter type arguments of the
 * repository and interactor factories, which lets the list entity built on it flow into the
 * repository.
 */
package ru.gardetra.sbis.meeting.room_list.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.HashMap;

import javax.inject.Provider;

import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity;
import ru.gardetra.sbis.meeting.room_list.domain.RoomsResultHelper;
import ru.gardetra.sbis.meeting.room_list.domain.RoomsStubContentProvider;
import ru.gardetra.sbis.meeting.room_list.domain.mapper.RoomsListMapper;
import ru.gardetra.sbis.meetings.generated.Room;
import ru.gardetra.sbis.meetings.generated.RoomFilter;
import ru.gardetra.sbis.service.generated.ListResult;

@ScopeMetadata("ru.gardetra.sbis.meeting.room_list.presentation.di.RoomSelectionScope")
@QualifierMetadata
@DaggerGenerated
public final class RoomSelectionModule_ProvidePagingEntityFactory implements Factory<PagingEntity<String, ListResult<Room, HashMap<String, String>>, RoomFilter>> {
  private final RoomSelectionModule module;

  private final Provider<RoomsListMapper> mapperProvider;

  private final Provider<RoomsResultHelper> resultHelperProvider;

  private final Provider<RoomsStubContentProvider> stubProvider;

  public RoomSelectionModule_ProvidePagingEntityFactory(RoomSelectionModule module,
      Provider<RoomsListMapper> mapperProvider,
      Provider<RoomsResultHelper> resultHelperProvider,
      Provider<RoomsStubContentProvider> stubProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
    this.resultHelperProvider = resultHelperProvider;
    this.stubProvider = stubProvider;
  }

  @Override
  public PagingEntity<String, ListResult<Room, HashMap<String, String>>, RoomFilter> get() {
    // In the component the mapper and result-helper providers are unscoped, so each call builds
    // new ones, while the stub provider returns its shared instance. The component also wraps this
    // factory in DoubleCheck, so get runs once per component.
    return providePagingEntity(module, mapperProvider.get(), resultHelperProvider.get(), stubProvider.get());
  }

  public static RoomSelectionModule_ProvidePagingEntityFactory create(RoomSelectionModule module,
      Provider<RoomsListMapper> mapperProvider,
      Provider<RoomsResultHelper> resultHelperProvider,
      Provider<RoomsStubContentProvider> stubProvider) {
    return new RoomSelectionModule_ProvidePagingEntityFactory(module, mapperProvider, resultHelperProvider, stubProvider);
  }

  /**
   * Lets the values be supplied directly. Throws a NullPointerException if the module's
   * providePagingEntity returns null.
   */
  public static PagingEntity<String, ListResult<Room, HashMap<String, String>>, RoomFilter> providePagingEntity(
      RoomSelectionModule instance, RoomsListMapper mapper, RoomsResultHelper resultHelper,
      RoomsStubContentProvider stub) {
    return Preconditions.checkNotNullFromProvides(instance.providePagingEntity(mapper, resultHelper, stub));
  }
}
