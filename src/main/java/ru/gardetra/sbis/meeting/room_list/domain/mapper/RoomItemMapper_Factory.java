/*
 * Builds RoomItemMapper objects for Dagger from an Android Context and a RoomClickCommand, both
 * resolved on each get call. With RoomsListMapper_Factory and RoomClickCommand_Factory it forms a
 * chain: the list mapper takes an item mapper, which takes a click command, which takes a
 * parent-back command.
 */
package ru.gardetra.sbis.meeting.room_list.domain.mapper;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.meeting.room_list.domain.command.RoomClickCommand;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomItemMapper_Factory implements Factory<RoomItemMapper> {
  private final Provider<Context> contextProvider;

  private final Provider<RoomClickCommand> roomClickCommandProvider;

  public RoomItemMapper_Factory(Provider<Context> contextProvider,
      Provider<RoomClickCommand> roomClickCommandProvider) {
    this.contextProvider = contextProvider;
    this.roomClickCommandProvider = roomClickCommandProvider;
  }

  @Override
  public RoomItemMapper get() {
    // Both dependencies are resolved before the constructor runs, so if either provider throws, no
    // mapper is created.
    return newInstance(contextProvider.get(), roomClickCommandProvider.get());
  }

  public static RoomItemMapper_Factory create(Provider<Context> contextProvider,
      Provider<RoomClickCommand> roomClickCommandProvider) {
    return new RoomItemMapper_Factory(contextProvider, roomClickCommandProvider);
  }

  public static RoomItemMapper newInstance(Context context,
      RoomClickCommand roomClickCommand) {
    return new RoomItemMapper(context, roomClickCommand);
  }
}
