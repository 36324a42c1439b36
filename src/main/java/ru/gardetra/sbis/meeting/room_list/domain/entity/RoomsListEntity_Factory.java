/*
 * Builds RoomsListEntity objects for Dagger by combining a paging entity and a RoomsFilterEntity,
 * each resolved from its provider on every get call. The paging entity has three type arguments:
 * String, a ListResult of Room items with a HashMap of strings, and RoomFilter. The ScopeMetadata
 * names RoomSelectionScope as the binding's scope, while get itself creates a new entity each time
 * it is called.
 */
package ru.gardetra.sbis.meeting.room_list.domain.entity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.HashMap;

import javax.inject.Provider;

import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity;
import ru.gardetra.sbis.meetings.generated.Room;
import ru.gardetra.sbis.meetings.generated.RoomFilter;
import ru.gardetra.sbis.service.generated.ListResult;

@ScopeMetadata("ru.gardetra.sbis.meeting.room_list.presentation.di.RoomSelectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomsListEntity_Factory implements Factory<RoomsListEntity> {
  // Dagger matches bindings by the full parameterized type. The bound PagingEntity must therefore
  // carry exactly these type arguments, or it will not satisfy this provider.
  private final Provider<PagingEntity<String, ListResult<Room, HashMap<String, String>>, RoomFilter>> pagingEntityProvider;

  private final Provider<RoomsFilterEntity> roomsFilterEntityProvider;

  public RoomsListEntity_Factory(
      Provider<PagingEntity<String, ListResult<Room, HashMap<String, String>>, RoomFilter>> pagingEntityProvider,
      Provider<RoomsFilterEntity> roomsFilterEntityProvider) {
    this.pagingEntityProvider = pagingEntityProvider;
    this.roomsFilterEntityProvider = roomsFilterEntityProvider;
  }

  @Override
  public RoomsListEntity get() {
    return newInstance(pagingEntityProvider.get(), roomsFilterEntityProvider.get());
  }

  public static RoomsListEntity_Factory create(
      Provider<PagingEntity<String, ListResult<Room, HashMap<String, String>>, RoomFilter>> pagingEntityProvider,
      Provider<RoomsFilterEntity> roomsFilterEntityProvider) {
    return new RoomsListEntity_Factory(pagingEntityProvider, roomsFilterEntityProvider);
  }

  public static RoomsListEntity newInstance(
      PagingEntity<String, ListResult<Room, HashMap<String, String>>, RoomFilter> pagingEntity,
      RoomsFilterEntity roomsFilterEntity) {
    return new RoomsListEntity(pagingEntity, roomsFilterEntity);
  }
}
