package ru.gardetra.sbis.meeting.room_list.domain.command

import javax.inject.Inject
import javax.inject.Provider

import ru.gardetra.sbis.meeting.room_list.presentation.RoomsViewModel

/** Команда нажатия стрелки назад для вложенной переговорки. */
class ParentRoomClickBackCommand @Inject constructor(
    private val viewModel: Provider<RoomsViewModel>
) : Function0<Unit>{

    /**
     * Публикует событие нажатия стрелки назад для родительской переговорки.
     */
    override fun invoke() {
        // postValue lets this run from any thread; observers get the value on the main thread.
        viewModel.get().onParentRoomClick.postValue(Unit)
    }
}
