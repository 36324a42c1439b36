/*
 * Builds a RoomsNavigationImpl from a BehaviorSubject of UpdateListCallback by calling
 * RoomSelectionModule.provideRoomsNavigation. The subject is taken from callbackProvider at each
 * get(), not at construction. The static provideRoomsNavigation can also be called directly when a
 * module and a subject are already in hand.
 */
package ru.gardetra.sbis.meeting.room_list.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

import ru.gardetra.sbis.meeting.room_list.domain.navigation.RoomsNavigationImpl;
import ru.gardetra.sbis.meeting.room_list.domain.navigation.UpdateListCallback;

@ScopeMetadata("ru.gardetra.sbis.meeting.room_list.presentation.di.RoomSelectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomSelectionModule_ProvideRoomsNavigationFactory implements Factory<RoomsNavigationImpl> {
  private final RoomSelectionModule module;

  private final Provider<BehaviorSubject<UpdateListCallback>> callbackProvider;

  public RoomSelectionModule_ProvideRoomsNavigationFactory(RoomSelectionModule module,
      Provider<BehaviorSubject<UpdateListCallback>> callbackProvider) {
    this.module = module;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public RoomsNavigationImpl get() {
    // Each call fetches the subject again and asks the module for a new navigation result; nothing
    // is stored here.
    return provideRoomsNavigation(module, callbackProvider.get());
  }

  public static RoomSelectionModule_ProvideRoomsNavigationFactory create(RoomSelectionModule module,
      Provider<BehaviorSubject<UpdateListCallback>> callbackProvider) {
    return new RoomSelectionModule_ProvideRoomsNavigationFactory(module, callbackProvider);
  }

  public static RoomsNavigationImpl provideRoomsNavigation(RoomSelectionModule instance,
      BehaviorSubject<UpdateListCallback> callback) {
    // A null from the module becomes a NullPointerException here rather than a null navigation
    // object.
    return Preconditions.checkNotNullFromProvides(instance.provideRoomsNavigation(callback));
  }
}
