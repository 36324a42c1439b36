/*
 * Wires the room-selection list for Dagger, and every provider is tied to RoomSelectionScope, so
 * each dependency is built once per scope. Data flows from a DependencyProvider built around
 * IRoomController.instance(), into RoomsServiceWrapper, then into a CrudRepository alongside
 * RoomsListEntityFactory, and finally into RoomListInteractorImpl, which also receives that same
 * wrapper. Paging is set up separately from a mapper, a result helper and a stub content provider.
 * A single BehaviorSubject of UpdateListCallback is shared within the scope and handed to
 * RoomsNavigationImpl.
 */
package ru.gardetra.sbis.meeting.room_list.presentation.di

import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import io.reactivex.subjects.BehaviorSubject

import java.util.HashMap

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.list.base.data.CrudRepository
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity
import ru.gardetra.sbis.meeting.room_list.domain.RoomsResultHelper
import ru.gardetra.sbis.meeting.room_list.domain.RoomsServiceWrapper
import ru.gardetra.sbis.meeting.room_list.domain.RoomsStubContentProvider
import ru.gardetra.sbis.meeting.room_list.domain.entity.RoomsListEntity
import ru.gardetra.sbis.meeting.room_list.domain.entity.RoomsListEntityFactory
import ru.gardetra.sbis.meeting.room_list.domain.interactor.RoomListInteractor
import ru.gardetra.sbis.meeting.room_list.domain.interactor.RoomListInteractorImpl
import ru.gardetra.sbis.meeting.room_list.domain.mapper.RoomsListMapper
import ru.gardetra.sbis.meeting.room_list.domain.navigation.RoomsNavigationImpl
import ru.gardetra.sbis.meeting.room_list.domain.navigation.UpdateListCallback
import ru.gardetra.sbis.meeting.room_list.presentation.RoomListFragment
import ru.gardetra.sbis.meeting.room_list.presentation.RoomsViewModel
import ru.gardetra.sbis.meeting.room_list.presentation.RoomsViewModelFactory
import ru.gardetra.sbis.meetings.generated.IRoomController
import ru.gardetra.sbis.meetings.generated.Room
import ru.gardetra.sbis.meetings.generated.RoomFilter
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Модуль Dagger, специфичный для выбора переговорной.
 */
@Module
internal class RoomSelectionModule {

    companion object {
        /**
         * Page size of 20 items, passed as the last argument to PagingEntity in
         * providePagingEntity.
         */
        private const val MAX_ITEM_COUNTS_ON_PAGE = 20L
    }

    /**
     * The controller is not fetched here: IRoomController.instance() sits inside a lambda, and
     * DependencyProvider decides when it runs.
     */
    @Provides
    @RoomSelectionScope
    fun provideController(): DependencyProvider<IRoomController> =
        DependencyProvider.create { IRoomController.instance() }

    @Provides
    @RoomSelectionScope
    fun provideRepository(
        entityFactory: RoomsListEntityFactory,
        serviceWrapper: RoomsServiceWrapper
    ): CrudRepository<ListResult<Room, HashMap<String, String>>, RoomsListEntity, RoomFilter> =
        CrudRepository(entityFactory, serviceWrapper)

    /**
     * Because of the scope, the repository and the interactor receive the same wrapper instance.
     */
    @Provides
    @RoomSelectionScope
    fun provideServiceWrapper(
        controller: DependencyProvider<IRoomController>
    ) = RoomsServiceWrapper(controller)

    @Provides
    @RoomSelectionScope
    fun provideInteractor(
        repository: CrudRepository<ListResult<Room, HashMap<String, String>>, RoomsListEntity, RoomFilter>,
        wrapper: RoomsServiceWrapper
    ): RoomListInteractor {
        return RoomListInteractorImpl(repository, wrapper)
    }

    /**
     * ViewModelProvider ties the view model to the fragment's ViewModelStore, so the factory runs
     * only when no RoomsViewModel is stored yet. Otherwise the existing instance is returned, for
     * example after a configuration change.
     */
    @Provides
    @RoomSelectionScope
    fun provideViewModel(fragment: RoomListFragment, factory: RoomsViewModelFactory): RoomsViewModel =
        ViewModelProvider(fragment, factory)[RoomsViewModel::class.java]

    @Provides
    @RoomSelectionScope
    fun providePagingEntity(
        mapper: RoomsListMapper,
        resultHelper: RoomsResultHelper,
        stubContentProvider: RoomsStubContentProvider
    ): PagingEntity<String, ListResult<Room, HashMap<String, String>>, RoomFilter> =
        PagingEntity(
            mapper,
            resultHelper,
            stubContentProvider,
            Int.MAX_VALUE,
            MAX_ITEM_COUNTS_ON_PAGE
        )

    /**
     * A BehaviorSubject replays its latest callback to each new subscriber. Scoping it means the
     * navigation and any other injection site share one subject.
     */
    @Provides
    @RoomSelectionScope
    fun provideNavCallbackSubject() = BehaviorSubject.create<UpdateListCallback>()

    @Provides
    @RoomSelectionScope
    fun provideRoomsNavigation(
        callback: BehaviorSubject<UpdateListCallback>
    ) = RoomsNavigationImpl(callback)
}
