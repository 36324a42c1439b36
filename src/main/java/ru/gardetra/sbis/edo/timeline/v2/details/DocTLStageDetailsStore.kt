package ru.gardetra.sbis.edo.timeline.v2.details

import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.edo.timeline.decl.v2.component.config.DocTimelineDocumentIds
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.mobile.docflow.generated.TlIcon

/**
 * Контракт MVI-ядра описывающего работу экрана с деталями события таймлайна.
 */
object DocTLStageDetailsStore {

    /** Интент, предназначенный для изменения состояния. */
    sealed interface Intent {

        /** Закрыть экран. */
        data object Close : Intent

        /** Отменить стадию. */
        data object RollbackPhase : Intent
    }

    /** Состояние. */
    sealed interface State {

        /** Состояние загрузки. */
        class Loading : State

        /**
         * Состояние загруженного контента.
         *
         * @property sections Список контента.
         * @property eventTitle Заголовок события.
         * @property eventIcon Иконка события.
         * @property isRollbackAvailable Доступность функционала "Отменить стадию".
         */
        data class Content(
            val sections: List<Section>,
            val eventTitle: String,
            val eventIcon: TlIcon? = null,
            val isRollbackAvailable: Boolean
        ) : State

        /**
         * Состояние заглушки.
         *
         * @property stubContent Контент заглушки.
         */
        data class Stub(val stubContent: StubViewContent) : State
    }

    /** Сообщения, используемые в редьюсере. */
    sealed interface Message {

        /** Сообщение об изменении списка секций. */
        data class OnSectionsChanged(
            val sections: List<Section>,
            val eventTitle: String,
            val eventIcon: TlIcon? = null,
            val isRollbackAvailable: Boolean
        ) : Message
    }

    /** Произволный эффект MVI-ядра, возвращаемый Bootstrapper или Executor. */
    sealed interface Action {

        /** Обработать детали стадии. */
        class ProcessStageDetails : Action
    }

    /** Событие от View в сторону Executor. */
    sealed interface Event {

        /** Нажатие на кнопку назад. */
        data object BackButtonClicked : Event

        /** Нажатие на "Отменить стадию". */
        data object RollbackPhaseClicked : Event
    }

    /** Побочный эффект. */
    sealed interface Label {

        /** Закрыть фрагмент. */
        data object CloseFragment : Label

        /**
         * Показать диалог отмены стадии.
         *
         * @property docflowApiContainer Контейнер API документооборота.
         * @property documentIds Айдишники документа.
         * @property eventCloudId Идентификатор стадии.
         */
        data class ShowRollback(
            val docflowApiContainer: DocflowApiContainer,
            val documentIds: DocTimelineDocumentIds,
            val eventCloudId: Long
        ) : Label

    }
}
