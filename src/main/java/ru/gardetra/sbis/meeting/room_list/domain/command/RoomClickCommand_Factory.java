/*
 * Creates RoomClickCommand objects for Dagger from two dependencies that are handled differently.
 * The RoomsViewModel provider is passed through unresolved, while a ParentRoomClickBackCommand is
 * resolved on every get call. Whether that command is a new object each time depends on how
 * parentRoomClickBackCommandProvider is bound.
 */
package ru.gardetra.sbis.meeting.room_list.domain.command;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.meeting.room_list.presentation.RoomsViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomClickCommand_Factory implements Factory<RoomClickCommand> {
  private final Provider<RoomsViewModel> viewModelProvider;

  private final Provider<ParentRoomClickBackCommand> parentRoomClickBackCommandProvider;

  public RoomClickCommand_Factory(Provider<RoomsViewModel> viewModelProvider,
      Provider<ParentRoomClickBackCommand> parentRoomClickBackCommandProvider) {
    this.viewModelProvider = viewModelProvider;
    this.parentRoomClickBackCommandProvider = parentRoomClickBackCommandProvider;
  }

  @Override
  public RoomClickCommand get() {
    // Only the second provider is resolved here. The view model provider is stored as is, so
    // building a RoomClickCommand obtains no view model but does build or fetch a parent-back
    // command.
    return newInstance(viewModelProvider, parentRoomClickBackCommandProvider.get());
  }

  public static RoomClickCommand_Factory create(Provider<RoomsViewModel> viewModelProvider,
      Provider<ParentRoomClickBackCommand> parentRoomClickBackCommandProvider) {
    return new RoomClickCommand_Factory(viewModelProvider, parentRoomClickBackCommandProvider);
  }

  public static RoomClickCommand newInstance(Provider<RoomsViewModel> viewModelProvider,
      ParentRoomClickBackCommand parentRoomClickBackCommand) {
    return new RoomClickCommand(viewModelProvider, parentRoomClickBackCommand);
  }
}
