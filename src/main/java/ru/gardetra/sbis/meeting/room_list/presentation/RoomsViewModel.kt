/*
 * Drives the rooms list screen by handing list state and display to a shared ListScreenVMImpl
 * delegate while it decides when to reload the first page. A reload starts when the
 * read-permission check answers, when room navigation moves to another parent, and when the search
 * query changes. Each reload first writes the new parent id or query into the shared filter and
 * stub objects, so the request sees it. All loads go through one SerialDisposable that the
 * delegate also holds. The other subscriptions are kept until onCleared.
 */
package ru.gardetra.sbis.meeting.room_list.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.list.base.domain.boundary.View
import ru.gardetra.sbis.list.base.presentation.ListScreenVM
import ru.gardetra.sbis.list.base.presentation.ListScreenVMImpl
import ru.gardetra.sbis.meeting.room_list.data.ParentRoomVM
import ru.gardetra.sbis.meeting.room_list.domain.RoomsStubContentProvider
import ru.gardetra.sbis.meeting.room_list.domain.entity.RoomsFilterEntity
import ru.gardetra.sbis.meeting.room_list.domain.entity.RoomsListEntity
import ru.gardetra.sbis.meeting.room_list.domain.interactor.RoomListInteractor
import ru.gardetra.sbis.meeting.room_list.domain.navigation.RoomsNavigationImpl

/**
 * By default the delegate is built with the same updateListDisposable this class uses, so any new
 * load started here or by the delegate disposes the one still running.
 */
class RoomsViewModel(
    private val entity: RoomsListEntity,
    private val interactor: RoomListInteractor,
    private val stubProvider: RoomsStubContentProvider,
    private val filterEntity: RoomsFilterEntity,
    private val roomsNavigation: RoomsNavigationImpl,
    private val updateListDisposable: SerialDisposable = SerialDisposable(),
    private val listScreenVMImpl: ListScreenVMImpl<RoomsListEntity> =
        ListScreenVMImpl(
            listInteractor = interactor,
            entity = entity,
            updateListDisposable = updateListDisposable
        )
) : ViewModel(), ListScreenVM by listScreenVMImpl, View<RoomsListEntity> by listScreenVMImpl {

    /**
     * Holds the three subscriptions made in init so that onCleared can dispose them together.
     */
    private var disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Caches the latest value from the stub provider, read by stubVisible; it stays true until the
     * first emission arrives.
     */
    private var isVisibleInputIntermediate = true

    /**
     * Видимость строки поиска и панели действий.
     */
    val isVisibleInputPanel: MutableLiveData<Boolean> = MutableLiveData(true)
    /**
     * Only this class writes the value; observers get the read-only parentRoom below.
     */
    private val _parentRoom: MutableLiveData<ParentRoomVM> = MutableLiveData()
    val parentRoom: LiveData<ParentRoomVM> = _parentRoom

    /**
     * Событие выбора комнаты из UI.
     */
    val applyRoom = SingleLiveEvent<Long>()

    /**
     * Событие нажатие на выбор родительской комнаты из навигационной цепочки.
     */
    val onParentRoomClick = SingleLiveEvent<Unit>()

    init {
        // The permission flag is stored in the stub provider before firstPage, so the load it
        // starts already sees the flag.
        interactor.hasReadRoomPermission()
            .subscribe { hasPermission: Boolean ->
                stubProvider.hasReadRooms = hasPermission
                firstPage()
            }.storeIn(disposables)

        roomsNavigation.navigationCallback
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { callback ->
                _parentRoom.postValue(callback.parent)
                // A null parent clears parentId, so the next page is loaded without a parent
                // filter.
                filterEntity.parentId = callback.parent?.roomId
                firstPage()
            }.storeIn(disposables)

        stubProvider.isVisibleInputIntermediate
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isVisibleInputIntermediate = it }
            .storeIn(disposables)
    }

    /**
     * Первая страница.
     */
    private fun firstPage() {
        // SerialDisposable.set disposes the previous request, so only the newest first-page load
        // can deliver results.
        updateListDisposable.set(interactor.firstPage(entity, this))
    }

    /**
     * Выбрана комната из UI.
     *
     * @param roomId идентификатор.
     */
    fun applyRoom(roomId: Long) {
        // Navigation is cleared before the event is posted, so the chosen room is not reported
        // while the old chain is still active.
        clearNavigation()
        applyRoom.postValue(roomId)
    }

    /**
     * Очистка навигации.
     */
    fun clearNavigation() = roomsNavigation.leaveAll()

    /**
     * Переход внутрь комнаты.
     *
     * @param room комната.
     */
    fun goToInsideRoom(room: ParentRoomVM) = roomsNavigation.goInRoom(room)

    override fun onCleared() {
        super.onCleared()
        // Cancels any load still in flight so it cannot call back into a cleared view model.
        updateListDisposable.dispose()
        disposables.dispose()
    }

    /**
     * Установка фильтра по строке поиска.
     *
     * @param searchQuery строка поиска.
     */
    fun setSearchQuery(searchQuery: String) {
        // Both the filter and the stub provider get the query before reloading, so the list and
        // its empty-state text match.
        filterEntity.searchQuery = searchQuery
        stubProvider.searchQuery = searchQuery
        firstPage()
    }

    /**
     * Показать данные в списке.
     *
     * @param dataEntity данные списка.
     */
    override fun showData(dataEntity: RoomsListEntity) {
        listScreenVMImpl.showData(dataEntity)
    }

    /**
     * Переход на шаг назад, если есть навигационные данные.
     *
     * @return true, при успехе.
     */
    fun stepBack(): Boolean {
        // When navigation holds no rooms, this returns false and leaves the list alone.
        return if (roomsNavigation.hasRooms()) {
            // The loading state is shown before leaving the room, so the list does not keep
            // showing the old level's data.
            listScreenVMImpl.showLoading()
            roomsNavigation.leaveRoom()
            true
        } else {
            false
        }
    }

    /**
     * Обработка показа и скрытия заглушки.
     *
     * @param stubVisible видимость заглушки.
     */
    fun stubVisible(stubVisible: Boolean) {
        // For example, if the stub is shown and the cached value is false, the panel is hidden;
        // whenever the stub is hidden, the panel is shown again.
        if (stubVisible) {
            isVisibleInputPanel.postValue(isVisibleInputIntermediate)
        } else {
            isVisibleInputPanel.postValue(true)
        }
    }
}
