/*
 * Creates ParentRoomClickBackCommand objects for Dagger and hands the command the RoomsViewModel
 * provider itself rather than a resolved view model. get delegates to newInstance, which calls the
 * constructor. create and newInstance are static entry points for callers that hold the provider
 * or want to build the command directly.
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
public final class ParentRoomClickBackCommand_Factory implements Factory<ParentRoomClickBackCommand> {
  private final Provider<RoomsViewModel> viewModelProvider;

  public ParentRoomClickBackCommand_Factory(Provider<RoomsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ParentRoomClickBackCommand get() {
    // The provider is passed unresolved, so building the command obtains no view model.
    return newInstance(viewModelProvider);
  }

  public static ParentRoomClickBackCommand_Factory create(
      Provider<RoomsViewModel> viewModelProvider) {
    return new ParentRoomClickBackCommand_Factory(viewModelProvider);
  }

  public static ParentRoomClickBackCommand newInstance(
      Provider<RoomsViewModel> viewModelProvider) {
    return new ParentRoomClickBackCommand(viewModelProvider);
  }
}
