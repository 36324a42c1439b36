/*
 * Builds RoomsViewModelFactory objects from five providers. The constructor or create stores the
 * providers; get resolves each one and passes the results in order to newInstance, which calls the
 * RoomsViewModelFactory constructor. Nothing is cached here, so every get returns a new factory
 * even when the inputs it receives are shared.
 */
package ru.gardetra.sbis.meeting.room_list.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.meeting.room_list.domain.RoomsStubContentProvider;
import ru.gardetra.sbis.meeting.room_list.domain.entity.RoomsFilterEntity;
import ru.gardetra.sbis.meeting.room_list.domain.entity.RoomsListEntity;
import ru.gardetra.sbis.meeting.room_list.domain.interactor.RoomListInteractor;
import ru.gardetra.sbis.meeting.room_list.domain.navigation.RoomsNavigationImpl;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomsViewModelFactory_Factory implements Factory<RoomsViewModelFactory> {
  private final Provider<RoomsListEntity> entityProvider;

  private final Provider<RoomListInteractor> interactorProvider;

  private final Provider<RoomsStubContentProvider> stubProvider;

  private final Provider<RoomsFilterEntity> roomsFilterEntityProvider;

  private final Provider<RoomsNavigationImpl> roomsNavigationProvider;

  public RoomsViewModelFactory_Factory(Provider<RoomsListEntity> entityProvider,
      Provider<RoomListInteractor> interactorProvider,
      Provider<RoomsStubContentProvider> stubProvider,
      Provider<RoomsFilterEntity> roomsFilterEntityProvider,
      Provider<RoomsNavigationImpl> roomsNavigationProvider) {
    this.entityProvider = entityProvider;
    this.interactorProvider = interactorProvider;
    this.stubProvider = stubProvider;
    this.roomsFilterEntityProvider = roomsFilterEntityProvider;
    this.roomsNavigationProvider = roomsNavigationProvider;
  }

  @Override
  public RoomsViewModelFactory get() {
    // Every provider is resolved anew on each call. A provider the component wrapped in
    // DoubleCheck returns its one shared instance, so two factories made here can hold the same
    // list entity, stub content and filter entity.
    return newInstance(entityProvider.get(), interactorProvider.get(), stubProvider.get(), roomsFilterEntityProvider.get(), roomsNavigationProvider.get());
  }

  /**
   * Lets the component build this factory once while the providers' values are still being wired;
   * none of them is resolved until get runs.
   */
  public static RoomsViewModelFactory_Factory create(Provider<RoomsListEntity> entityProvider,
      Provider<RoomListInteractor> interactorProvider,
      Provider<RoomsStubContentProvider> stubProvider,
      Provider<RoomsFilterEntity> roomsFilterEntityProvider,
      Provider<RoomsNavigationImpl> roomsNavigationProvider) {
    return new RoomsViewModelFactory_Factory(entityProvider, interactorProvider, stubProvider, roomsFilterEntityProvider, roomsNavigationProvider);
  }

  /**
   * Lets callers that already hold resolved values build a RoomsViewModelFactory without any
   * Provider wrapper.
   */
  public static RoomsViewModelFactory newInstance(RoomsListEntity entity,
      RoomListInteractor interactor, RoomsStubContentProvider stub,
      RoomsFilterEntity roomsFilterEntity, RoomsNavigationImpl roomsNavigation) {
    return new RoomsViewModelFactory(entity, interactor, stub, roomsFilterEntity, roomsNavigation);
  }
}
