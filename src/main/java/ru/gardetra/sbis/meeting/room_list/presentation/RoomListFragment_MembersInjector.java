/*
 * Writes a RoomsViewModel into the fragment's viewModel field through Dagger's MembersInjector
 * contract. injectMembers takes one instance from the provider and hands it to the static
 * injectViewModel, which a component can also call directly with a value it already holds.
 */
package ru.gardetra.sbis.meeting.room_list.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RoomListFragment_MembersInjector implements MembersInjector<RoomListFragment> {
  private final Provider<RoomsViewModel> viewModelProvider;

  public RoomListFragment_MembersInjector(Provider<RoomsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RoomListFragment> create(
      Provider<RoomsViewModel> viewModelProvider) {
    return new RoomListFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(RoomListFragment instance) {
    // The provider is asked again on every call, so whether repeated injections share one view
    // model depends on the provider's own scoping.
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.meeting.room_list.presentation.RoomListFragment.viewModel")
  public static void injectViewModel(RoomListFragment instance, RoomsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
