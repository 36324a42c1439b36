/*
 * Builds RoomsListMapper objects for Dagger by resolving one RoomItemMapper from
 * itemMapperProvider on each get call and passing it to the constructor.
 */
package ru.gardetra.sbis.meeting.room_list.domain.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomsListMapper_Factory implements Factory<RoomsListMapper> {
  private final Provider<RoomItemMapper> itemMapperProvider;

  public RoomsListMapper_Factory(Provider<RoomItemMapper> itemMapperProvider) {
    this.itemMapperProvider = itemMapperProvider;
  }

  @Override
  public RoomsListMapper get() {
    // RoomItemMapper's factory in turn resolves a Context and a RoomClickCommand. One get here can
    // therefore build that whole chain when those bindings are unscoped.
    return newInstance(itemMapperProvider.get());
  }

  public static RoomsListMapper_Factory create(Provider<RoomItemMapper> itemMapperProvider) {
    return new RoomsListMapper_Factory(itemMapperProvider);
  }

  public static RoomsListMapper newInstance(RoomItemMapper itemMapper) {
    return new RoomsListMapper(itemMapper);
  }
}
