/*
 * Assembles the room-selection object graph for one RoomListFragment. The nested Factory checks
 * its inputs and builds RoomSelectionComponentImpl, whose initialize wires providers for commands,
 * mappers, paging, filter, repository, interactor, navigation and the view model. Context, network
 * utils and the scroll helper are fetched from the MeetingSingletonComponent passed in, on each
 * request. Providers wrapped in DoubleCheck give one instance per component, so everything built
 * from one component shares them. The view model is created on the first get of its provider,
 * which inject performs.
 */
package ru.gardetra.sbis.meeting.room_list.presentation.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.subjects.BehaviorSubject;

import java.util.Date;
import java.util.HashMap;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.list.base.data.CrudRepository;
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity;
import ru.gardetra.sbis.meeting.di.MeetingSingletonComponent;
import ru.gardetra.sbis.meeting.room_list.domain.RoomsResultHelper_Factory;
import ru.gardetra.sbis.meeting.room_list.domain.RoomsServiceWrapper;
import ru.gardetra.sbis.meeting.room_list.domain.RoomsStubContentProvider;
import ru.gardetra.sbis.meeting.room_list.domain.RoomsStubContentProvider_Factory;
import ru.gardetra.sbis.meeting.room_list.domain.command.ParentRoomClickBackCommand;
import ru.gardetra.sbis.meeting.room_list.domain.command.ParentRoomClickBackCommand_Factory;
import ru.gardetra.sbis.meeting.room_list.domain.command.RoomClickCommand;
import ru.gardetra.sbis.meeting.room_list.domain.command.RoomClickCommand_Factory;
import ru.gardetra.sbis.meeting.room_list.domain.entity.RoomsFilterEntity;
import ru.gardetra.sbis.meeting.room_list.domain.entity.RoomsFilterEntity_Factory;
import ru.gardetra.sbis.meeting.room_list.domain.entity.RoomsListEntity;
import ru.gardetra.sbis.meeting.room_list.domain.entity.RoomsListEntityFactory;
import ru.gardetra.sbis.meeting.room_list.domain.entity.RoomsListEntityFactory_Factory;
import ru.gardetra.sbis.meeting.room_list.domain.entity.RoomsListEntity_Factory;
import ru.gardetra.sbis.meeting.room_list.domain.interactor.RoomListInteractor;
import ru.gardetra.sbis.meeting.room_list.domain.mapper.RoomItemMapper;
import ru.gardetra.sbis.meeting.room_list.domain.mapper.RoomItemMapper_Factory;
import ru.gardetra.sbis.meeting.room_list.domain.mapper.RoomsListMapper;
import ru.gardetra.sbis.meeting.room_list.domain.mapper.RoomsListMapper_Factory;
import ru.gardetra.sbis.meeting.room_list.domain.navigation.RoomsNavigationImpl;
import ru.gardetra.sbis.meeting.room_list.domain.navigation.UpdateListCallback;
import ru.gardetra.sbis.meeting.room_list.presentation.RoomListFragment;
import ru.gardetra.sbis.meeting.room_list.presentation.RoomListFragment_MembersInjector;
import ru.gardetra.sbis.meeting.room_list.presentation.RoomsViewModel;
import ru.gardetra.sbis.meeting.room_list.presentation.RoomsViewModelFactory;
import ru.gardetra.sbis.meeting.room_list.presentation.RoomsViewModelFactory_Factory;
import ru.gardetra.sbis.meetings.generated.IRoomController;
import ru.gardetra.sbis.meetings.generated.Room;
import ru.gardetra.sbis.meetings.generated.RoomFilter;
import ru.gardetra.sbis.service.generated.ListResult;

@DaggerGenerated
public final class DaggerRoomSelectionComponent {
  private DaggerRoomSelectionComponent() {
  }

  /**
   * Returns a new stateless Factory on each call; each create on it builds a separate component
   * with its own scoped instances.
   */
  public static RoomSelectionComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements RoomSelectionComponent.Factory {
    @Override
    public RoomSelectionComponent create(RoomListFragment fragment, Date dateFrom,
        Date dateTo, MeetingSingletonComponent meetingSingletonComponent) {
      // A null fragment or singleton component fails here with a NullPointerException. The two
      // dates are not checked because they are bound with createNullable, so either may be null.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(meetingSingletonComponent);
      // Each component gets its own RoomSelectionModule instance, which every module-backed
      // factory below receives.
      return new RoomSelectionComponentImpl(new RoomSelectionModule(), meetingSingletonComponent, fragment, dateFrom, dateTo);
    }

    private Factory() {
    }
  }

  public static final class RoomSelectionComponentImpl implements RoomSelectionComponent {
    private final RoomSelectionComponentImpl roomSelectionComponentImpl = this;

    private Provider<RoomListFragment> fragmentProvider;

    private Provider<DependencyProvider<IRoomController>> provideControllerProvider;

    private Provider<RoomClickCommand> roomClickCommandProvider;

    private Provider<RoomItemMapper> roomItemMapperProvider;

    private Provider<RoomsListMapper> roomsListMapperProvider;

    private Provider<RoomsStubContentProvider> roomsStubContentProvider;

    private Provider<PagingEntity<String, ListResult<Room, HashMap<String, String>>, RoomFilter>> providePagingEntityProvider;

    private Provider<RoomsFilterEntity> roomsFilterEntityProvider;

    private Provider<Date> dateFromProvider;

    private Provider<Date> dateToProvider;

    private Provider<RoomsListEntity> roomsListEntityProvider;

    private Provider<RoomsListEntityFactory> roomsListEntityFactoryProvider;

    private Provider<CrudRepository<ListResult<Room, HashMap<String, String>>, RoomsListEntity, RoomFilter>> provideRepositoryProvider;

    private Provider<RoomsServiceWrapper> provideServiceWrapperProvider;

    private Provider<RoomListInteractor> provideInteractorProvider;

    private Provider<BehaviorSubject<UpdateListCallback>> provideNavCallbackSubjectProvider;

    private Provider<RoomsNavigationImpl> provideRoomsNavigationProvider;

    private Provider<RoomsViewModelFactory> roomsViewModelFactoryProvider;

    private Provider<RoomsViewModel> provideViewModelProvider;

    private Provider<ParentRoomClickBackCommand> parentRoomClickBackCommandProvider;

    private Provider<Context> getContextProvider;

    private Provider<NetworkUtils> getNetworkUtilsProvider;

    /**
     * Held only for getScrollHelper; the context and network-utils adapters keep their own
     * references to the same component.
     */
    private final MeetingSingletonComponent meetingSingletonComponent;

    private RoomSelectionComponentImpl(RoomSelectionModule roomSelectionModuleParam,
        MeetingSingletonComponent meetingSingletonComponentParam, RoomListFragment fragmentParam,
        Date dateFromParam, Date dateToParam) {
      this.meetingSingletonComponent = meetingSingletonComponentParam;
      // All providers are assigned before the constructor returns, so inject and getScrollHelper
      // can be used as soon as create returns.
      initialize(roomSelectionModuleParam, meetingSingletonComponentParam, fragmentParam, dateFromParam, dateToParam);
    }

    private void initialize(final RoomSelectionModule roomSelectionModuleParam,
        final MeetingSingletonComponent meetingSingletonComponentParam,
        final RoomListFragment fragmentParam, final Date dateFromParam,
        final Date dateToParam) {
      // Gives the view-model factory the fragment as a dependency; every get returns this same
      // fragment.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // Not cached here; each get asks the singleton component again.
      this.getContextProvider = new GetContextProvider(meetingSingletonComponentParam);
      // The view model depends on commands that depend on it, so it is bound later via a delegate
      this.provideViewModelProvider = new DelegateFactory<>();
      // Receives the delegate provider, not a view model, so the command can be wired before the
      // view model's real provider exists.
      this.parentRoomClickBackCommandProvider = ParentRoomClickBackCommand_Factory.create(provideViewModelProvider);
      // The click command gets both the view model and the back command; the back command provider
      // is unscoped, so each click command gets a fresh one.
      this.roomClickCommandProvider = RoomClickCommand_Factory.create(provideViewModelProvider, parentRoomClickBackCommandProvider);
      // Unscoped, so each mapper built gets its own click command and context lookup.
      this.roomItemMapperProvider = RoomItemMapper_Factory.create(getContextProvider, roomClickCommandProvider);
      this.roomsListMapperProvider = RoomsListMapper_Factory.create(roomItemMapperProvider);
      this.getNetworkUtilsProvider = new GetNetworkUtilsProvider(meetingSingletonComponentParam);
      // One stub content object per component. The paging entity and the view-model factory both
      // receive this same instance.
      this.roomsStubContentProvider = DoubleCheck.provider(RoomsStubContentProvider_Factory.create(getNetworkUtilsProvider));
      // The result helper has no dependencies and is unscoped. Because the paging entity is
      // scoped, its factory runs only once per component.
      this.providePagingEntityProvider = DoubleCheck.provider(RoomSelectionModule_ProvidePagingEntityFactory.create(roomSelectionModuleParam, roomsListMapperProvider, RoomsResultHelper_Factory.create(), roomsStubContentProvider));
      // createNullable lets a null dateFrom or dateTo reach RoomsFilterEntity as null instead of
      // failing.
      this.dateFromProvider = InstanceFactory.createNullable(dateFromParam);
      this.dateToProvider = InstanceFactory.createNullable(dateToParam);
      // Scoped, so the list entity and the view-model factory receive the same filter object and
      // both see any state it holds.
      this.roomsFilterEntityProvider = DoubleCheck.provider(RoomsFilterEntity_Factory.create(dateFromProvider, dateToProvider));
      // The list entity combines the scoped paging entity and the scoped filter; it is passed to
      // the entity factory and the view-model factory.
      this.roomsListEntityProvider = DoubleCheck.provider(RoomsListEntity_Factory.create(providePagingEntityProvider, roomsFilterEntityProvider));
      // The entity factory is unscoped; its only dependency is the scoped list-entity provider.
      this.roomsListEntityFactoryProvider = RoomsListEntityFactory_Factory.create(roomsListEntityProvider);
      this.provideControllerProvider = DoubleCheck.provider(RoomSelectionModule_ProvideControllerFactory.create(roomSelectionModuleParam));
      // One service wrapper per component, built around the one controller provider.
      this.provideServiceWrapperProvider = DoubleCheck.provider(RoomSelectionModule_ProvideServiceWrapperFactory.create(roomSelectionModuleParam, provideControllerProvider));
      // The repository and the interactor are built from the same wrapper provider, so both use
      // one wrapper.
      this.provideRepositoryProvider = DoubleCheck.provider(RoomSelectionModule_ProvideRepositoryFactory.create(roomSelectionModuleParam, roomsListEntityFactoryProvider, provideServiceWrapperProvider));
      this.provideInteractorProvider = DoubleCheck.provider(RoomSelectionModule_ProvideInteractorFactory.create(roomSelectionModuleParam, provideRepositoryProvider, provideServiceWrapperProvider));
      // One BehaviorSubject per component. The navigation object built from it is also scoped, so
      // everything in this component uses the same subject.
      this.provideNavCallbackSubjectProvider = DoubleCheck.provider(RoomSelectionModule_ProvideNavCallbackSubjectFactory.create(roomSelectionModuleParam));
      this.provideRoomsNavigationProvider = DoubleCheck.provider(RoomSelectionModule_ProvideRoomsNavigationFactory.create(roomSelectionModuleParam, provideNavCallbackSubjectProvider));
      // Unscoped: each get builds a new view-model factory, but its five inputs are the scoped
      // instances above.
      this.roomsViewModelFactoryProvider = RoomsViewModelFactory_Factory.create(roomsListEntityProvider, provideInteractorProvider, roomsStubContentProvider, roomsFilterEntityProvider, provideRoomsNavigationProvider);
      // Closes the cycle opened by the delegate and must run after every provider the view model
      // needs exists; a second setDelegate on the same delegate throws. DoubleCheck keeps one view
      // model per component, so the commands and the fragment share it.
      DelegateFactory.setDelegate(provideViewModelProvider, DoubleCheck.provider(RoomSelectionModule_ProvideViewModelFactory.create(roomSelectionModuleParam, fragmentProvider, roomsViewModelFactoryProvider)));
    }

    @Override
    public ScrollHelper getScrollHelper() {
      // Asked of the singleton component on each call; a null result there fails with a
      // NullPointerException.
      return Preconditions.checkNotNullFromComponent(meetingSingletonComponent.getScrollHelper());
    }

    @Override
    public void inject(RoomListFragment fragment) {
      injectRoomListFragment(fragment);
    }

    private RoomListFragment injectRoomListFragment(RoomListFragment instance) {
      // Repeated injections through the same component set the same scoped view model; a different
      // component yields a different one.
      RoomListFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      return instance;
    }

    /**
     * Turns the singleton component's getContext into a Provider for the item mapper. Nothing is
     * cached, and a null context throws.
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final MeetingSingletonComponent meetingSingletonComponent;

      public GetContextProvider(MeetingSingletonComponent meetingSingletonComponent) {
        this.meetingSingletonComponent = meetingSingletonComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(meetingSingletonComponent.getContext());
      }
    }

    /**
     * Turns the singleton component's getNetworkUtils into a Provider for the stub content.
     * Nothing is cached, and a null result throws.
     */
    public static final class GetNetworkUtilsProvider implements Provider<NetworkUtils> {
      private final MeetingSingletonComponent meetingSingletonComponent;

      public GetNetworkUtilsProvider(MeetingSingletonComponent meetingSingletonComponent) {
        this.meetingSingletonComponent = meetingSingletonComponent;
      }

      @Override
      public NetworkUtils get() {
        return Preconditions.checkNotNullFromComponent(meetingSingletonComponent.getNetworkUtils());
      }
    }
  }
}
