/*
 * Provides the room list's business logic: list loading goes through Kotlin interface delegation
 * to a ListInteractor, which by default is a ListInteractorImpl built over the repository. The one
 * room-specific operation asks the service wrapper whether the user may read rooms. The repository
 * is used only to build that default delegate.
 */
package ru.gardetra.sbis.meeting.room_list.domain.interactor

import androidx.lifecycle.LifecycleObserver

import io.reactivex.Observable

import java.util.HashMap

import ru.gardetra.sbis.list.base.data.CrudRepository
import ru.gardetra.sbis.list.base.domain.ListInteractor
import ru.gardetra.sbis.list.base.domain.ListInteractorImpl
import ru.gardetra.sbis.meeting.room_list.domain.RoomsServiceWrapper
import ru.gardetra.sbis.meeting.room_list.domain.entity.RoomsListEntity
import ru.gardetra.sbis.meetings.generated.Room
import ru.gardetra.sbis.meetings.generated.RoomFilter
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseCommand
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Реализация бизнес логики переговорных.
 * @property serviceWrapper обертка над сервисом в рамках которого реализована бизнес логика.
 */
class RoomListInteractorImpl(
    repository: CrudRepository<ListResult<Room, HashMap<String, String>>, RoomsListEntity, RoomFilter>,
    private val serviceWrapper: RoomsServiceWrapper,
    private val listInteractorDelegate: ListInteractor<RoomsListEntity> =
        ListInteractorImpl(
            repository
        )
) : BaseCommand(), RoomListInteractor, LifecycleObserver,
    ListInteractor<RoomsListEntity> by listInteractorDelegate {

    /**
     * fromCallable defers the service call until subscription and passes any exception it throws
     * to the subscriber as onError; compose applies the scheduler transformer from BaseCommand.
     */
    override fun hasReadRoomPermission(): Observable<Boolean> =
        Observable
            .fromCallable { serviceWrapper.hasReadRoomPermission() }
            .compose(getObservableBackgroundSchedulers())

}
