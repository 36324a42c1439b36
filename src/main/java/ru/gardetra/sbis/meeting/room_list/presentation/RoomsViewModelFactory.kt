/*
 * Gives ViewModelProvider a way to build RoomsViewModel from injected dependencies, passing the
 * same entity, interactor, stub provider, filter and navigation to each instance it creates.
 */
package ru.gardetra.sbis.meeting.room_list.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.meeting.room_list.domain.RoomsStubContentProvider
import ru.gardetra.sbis.meeting.room_list.domain.entity.RoomsFilterEntity
import ru.gardetra.sbis.meeting.room_list.domain.entity.RoomsListEntity
import ru.gardetra.sbis.meeting.room_list.domain.interactor.RoomListInteractor
import ru.gardetra.sbis.meeting.room_list.domain.navigation.RoomsNavigationImpl

/**
 * Factory that creates [RoomsViewModel].
 */
class RoomsViewModelFactory @Inject constructor(
    private val entity: RoomsListEntity,
    private val interactor: RoomListInteractor,
    private val stubProvider: RoomsStubContentProvider,
    private val roomsFilterEntity: RoomsFilterEntity,
    private val roomsNavigation: RoomsNavigationImpl
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored and a RoomsViewModel is always returned through an unchecked cast, so
     * asking for any other class fails only where the result is used as that type.
     */
    override fun <VIEW_MODEL : ViewModel> create(modelClass: Class<VIEW_MODEL>): VIEW_MODEL {
        @Suppress("UNCHECKED_CAST")
        return RoomsViewModel(
            entity,
            interactor,
            stubProvider,
            roomsFilterEntity,
            roomsNavigation
        ) as VIEW_MODEL
    }
}
