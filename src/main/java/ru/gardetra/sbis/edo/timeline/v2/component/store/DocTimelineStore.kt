package ru.gardetra.sbis.edo.timeline.v2.component.store

import ru.gardetra.sbis.edo.timeline.decl.v2.component.config.DocTimelineConfig
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.mobile.docflow.generated.TlDataRefreshed
import ru.gardetra.sbis.mobile.docflow.generated.TlMessagesCounters
import ru.gardetra.sbis.mobile.docflow.generated.TlMessagesRefreshed
import ru.gardetra.sbis.mobile.docflow.generated.TlSyncError

/**
 * Хранилище данных хронологии документа
 */
internal object DocTimelineStore {

    /**
     * Действия, которые можно выполнить над состоянием
     */
    sealed interface Action {

        /**
         * Обработать изменение хронологии на сервере
         */
        class ProcessDataRefreshedEvent(val event: TlDataRefreshed) : Action

        /**
         * Обработать изменение счетчика сообщений хронологии на сервере
         */
        class ProcessMessagesRefreshedEvent(val event: TlMessagesRefreshed) : Action

        /**
         * Обработать ошибку синхронизации данных с сервером
         */
        class ProcessSyncError(val error: TlSyncError) : Action

        /**
         * Обработать клик по тогглу сообщений
         */
        class ProcessMessagesToggleClick(
            val eventIndex: Int,
            val stateIndex: Int
        ) : Action

        /**
         * Обработать клик по ссылке маршрута согласования
         */
        class ProcessApprovalsChainClick(
            val eventIndex: Int,
            val chainIndex: Int
        ) : Action

        /**
         * Обработать клик по ссылке маршрута переадресации
         */
        class ProcessReassignmentsChainClick(
            val eventIndex: Int,
            val chainIndex: Int
        ) : Action
    }

    /**
     * Сообщения, обрабатываемые редьюсером
     */
    sealed interface Message {

        /**
         * Данные хронологии документа обновлены
         *
         * @param sections обновленные данные секций хронологии документа
         * @param isSpoilerOnly флаг, что спойлер можно показать уже развернутым
         */
        data class OnSectionsChanged(
            val sections: List<Section>,
            val revertEventId: Long?,
            val isSpoilerOnly: Boolean = false,
        ) : Message

        /**
         * Счетчики сообщений в хронологии документа обновлены
         *
         * @param counters обновленные данные счетчиков сообщений хронологии
         */
        data class OnMessagesCountersChanged(
            val counters: TlMessagesCounters
        ) : Message

        /**
         * Обновлены данные об ошибке синхронизации состояния
         *
         * @param error данные об ошибке синхронизации состояния
         */
        data class OnSyncError(
            val error: TlSyncError
        ) : Message
    }

    /**
     * Намерения, обрабатываемые хранилищем
     */
    sealed interface Intent {

        /**
         * Обновить данные хронологии
         */
        data object Refresh: Intent

        /**
         * Установить параметры конфигурации хронологии
         *
         * @param config параметры конфигурации
         */
        data class SetConfig(
            val config: DocTimelineConfig
        ): Intent

        /**
         * Развернуть текущий спойлер
         */
        data object ExpandSpoiler: Intent
    }
}
