package ru.gardetra.sbis.communicator.communicator_files.info_screen.store

import java.util.UUID
import ru.gardetra.sbis.communication_decl.conversation_information.ConversationInformationFilesFilter
import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.ConversationInformationCallSelectionState
import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.ConversationInformationTab
import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.toolbar.ConversationInformationToolbarData
import ru.gardetra.sbis.communicator.declaration.conversation_info.ConversationInformationParticipantViewData
import ru.gardetra.sbis.person_decl.profile.model.ProfileActivityStatus

/**
 * Сообщения от исполнителя к редьюсеру [ConversationInformationStore].
 */
internal sealed interface Message {

    /** Редактирование заголовка переписки. */
    sealed interface EditTitle : Message {
        /** Начать редактирование. */
        data object Start : EditTitle

        /** Отменить редактирование. */
        data object Cancel : EditTitle

        /** Закончить редактирование с заголовком [newTitle]. */
        data class End(val newTitle: String?) : EditTitle
    }

    /** Поиск на экране. */
    sealed interface Search : Message {
        /** Открыть поиск. */
        data object Open : Search

        /** Закрыть поиск. */
        data object Close : Search

        /** Изменился поисковый запрос [query]. */
        data class QueryChanged(val query: String) : Search
    }

    /** Выбрана вкладка [tab]. */
    data class TabSelected(val tab: ConversationInformationTab) : Message

    /** Обновились данные тулбара [toolbarData], доступные вкладки [availableTabs] и число участников [participantCount]. */
    data class UpdateState(
        val toolbarData: ConversationInformationToolbarData,
        val availableTabs: List<ConversationInformationTab>,
        val participantCount: Int
    ) : Message

    /** Выбран фильтр файлов [filter]. */
    data class FilterSelected(val filter: ConversationInformationFilesFilter) : Message

    /** Изменился статус активности собеседника [status]. */
    data class ActivityStatusUpdate(val status: ProfileActivityStatus) : Message

    /** Идёт ли звонок ([isRunning]). */
    data class CallState(val isRunning: Boolean) : Message

    /** Данные собеседника [data]. */
    data class UpdateParticipantViewData(val data: ConversationInformationParticipantViewData?) : Message

    /** Идентификаторы участников [uuids]. */
    data class UpdateParticipantsUuids(val uuids: List<UUID>) : Message

    /** Состояние выбора звонка [state]. */
    data class SwitchCallSelectionState(val state: ConversationInformationCallSelectionState) : Message
}
