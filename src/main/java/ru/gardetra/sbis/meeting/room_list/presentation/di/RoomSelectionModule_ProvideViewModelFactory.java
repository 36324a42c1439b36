/*
 * Obtains the RoomsViewModel by giving the current RoomListFragment and a RoomsViewModelFactory to
 * RoomSelectionModule.provideViewModel. get() reads the fragment provider first and the factory
 * provider second, because Java evaluates arguments left to right. The static provideViewModel
 * then checks the result for null.
 */
package ru.gardetra.sbis.meeting.room_list.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.meeting.room_list.presentation.RoomListFragment;
import ru.gardetra.sbis.meeting.room_list.presentation.RoomsViewModel;
import ru.gardetra.sbis.meeting.room_list.presentation.RoomsViewModelFactory;

@ScopeMetadata("ru.gardetra.sbis.meeting.room_list.presentation.di.RoomSelectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomSelectionModule_ProvideViewModelFactory implements Factory<RoomsViewModel> {
  private final RoomSelectionModule module;

  // Read on every get(), so a fragment must be obtainable from this provider whenever a view model
  // is requested.
  private final Provider<RoomListFragment> fragmentProvider;

  private final Provider<RoomsViewModelFactory> factoryProvider;

  public RoomSelectionModule_ProvideViewModelFactory(RoomSelectionModule module,
      Provider<RoomListFragment> fragmentProvider,
      Provider<RoomsViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RoomsViewModel get() {
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static RoomSelectionModule_ProvideViewModelFactory create(RoomSelectionModule module,
      Provider<RoomListFragment> fragmentProvider,
      Provider<RoomsViewModelFactory> factoryProvider) {
    return new RoomSelectionModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static RoomsViewModel provideViewModel(RoomSelectionModule instance,
      RoomListFragment fragment, RoomsViewModelFactory factory) {
    // A null view model from the module raises NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, factory));
  }
}
