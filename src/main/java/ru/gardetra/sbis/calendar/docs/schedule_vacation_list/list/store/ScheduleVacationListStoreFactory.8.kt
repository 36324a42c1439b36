package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store

import com.arkivanov.mvikotlin.core.store.Reducer
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListViewType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store.ScheduleVacationListStore.State
import ru.gardetra.sbis.edo.timeline.decl.v2.component.state.DocTimelineMessagesCounters
import ru.gardetra.sbis.wtm_doc.generated.SyncErrorCode

/**
 * Holds the message types for the schedule vacation list store and the reducer that applies them
 * to State.
 */
internal class ScheduleVacationListStoreFactory {

    /**
     * Сообщения для store.
     */
    sealed interface Message {

        /**
         * Счётчики сообщений ленты документа.
         */
        data class TimeLine(val messagesCounter: DocTimelineMessagesCounters) : Message

        /**
         * Изменен тип отображения графика отпусков.
         */
        data class ViewTypeChanged(
            val viewType: ScheduleVacationListViewType
        ) : Message

        /**
         * Ошибка загрузки данных документа.
         */
        data class Stub(val errorCode: SyncErrorCode, val errorMessage: String): Message

        /**
         * Показать или скрыть индикатор загрузки.
         */
        data class ShowLoadingProgress(val isVisible: Boolean) : Message
    }

    /**
     * Редьюсер для сообщений.
     */
    object ReducerImpl : Reducer<State, Message> {
        /**
         * Builds a new State with copy for each message, so the receiver is left unchanged and
         * every field not named in a branch keeps its current value.
         */
        override fun State.reduce(msg: Message): State {
            // Used as an expression over a sealed type with no else branch, so adding a Message
            // subtype fails to compile until it gets a branch here. Stub stores the error code and
            // text together as one Pair, and LoadFilterChanged replaces all four filter fields in
            // a single copy.
            return when(msg) {
                is Message.ViewTypeChanged -> copy(viewType = msg.viewType)
                is Message.LoadPage -> copy(isPageLoading = true)
                is Message.FinishLoadPage -> copy(isPageLoading = false)
                is Message.DocumentData -> copy(vacationScheduleDto = msg.vacationScheduleDto)
                is Message.PhaseButtonInProgress -> copy(isPhaseButtonInProgress = msg.inProgress)
                is Message.ChangeRefreshAfterResume -> copy(refreshAfterResume = msg.refreshAfterResume)
                is Message.AdditionalFieldsChanged -> copy(additionalFields = msg.additionalFields)
                is Message.TimeLine -> copy(messagesCounter = msg.messagesCounter)
                is Message.CollectionList -> copy(collectionList = msg.collectionList)
                is Message.Stub -> copy(stubError = Pair(msg.errorCode, msg.errorMessage))
                is Message.CollectionStub -> copy(case = msg.case)
                is Message.LoadFilterChanged -> copy(
                    divisionType = msg.divisionType,
                    isHired = msg.isHired,
                    withChanges = msg.withChanges,
                    violationType = msg.violationType
                )
                is Message.SearchQueryChanged -> copy(searchQuery = msg.searchQuery)
                is Message.ShowLoadingProgress -> copy(isLoadingProgressVisible = msg.isVisible)
                is Message.EditAdditionalFieldsModeChanged -> copy(
                    additionalFieldsChangeMode = msg.additionalFieldsChangeMode
                )
                is Message.GridLegendUpdated -> copy(gridLegendItems = msg.legendItems)
                is Message.ListLegendUpdated -> copy(listLegendItems = msg.legendItems)
                is Message.EnableCallback -> copy(callback = msg.value)
            }
        }
    }
}
