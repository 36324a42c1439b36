package ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui

import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.add_fields.decl.AddFieldsScrollEvent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.list.view.utils.ListData

/**
 * UI документа командировки.
 */
internal interface BusinessTripDocumentView : MviView<BusinessTripDocumentView.Model, BusinessTripDocumentView.Event> {

    /**
     * Модель UI.
     *
     * @param toolbarContent контент панели инструментов.
     * @param itemsList элементы списка для отображения.
     * @param isProgress отображать ли прогрес бар.
     * @param isShowStubView отображать ли заглушку.
     * @param phaseButtonTitle текст для кнопки "Перейти в фазу".
     * @param messageCount кол-во сообщений.
     * @param phaseButtonVisible отобажать ли кнопку "Перейти в фазу".
     * @param operationButtonVisible отобажать ли  кнопку операции.
     * @param messagePanelVisible отображать ли панель для ввода сообщения.
     * @param toolbarProgressVisible отображать ли прогресс в тулбаре.
     * @param applyButtonVisible отображать ли кнопку применить.
     * @param menuButtonVisible отображать ли кнопку меню.
     */
    data class Model(
        val toolbarContent: SbisTopNavigationContent,
        val itemsList: ListData?,
        val isProgress: Boolean,
        val isShowStubView: Boolean,
        val phaseButtonTitle: String,
        val messageCount: Int,
        val phaseButtonVisible: Boolean,
        val operationButtonVisible: Boolean,
        val messagePanelVisible: Boolean,
        val toolbarProgressVisible: Boolean,
        val applyButtonVisible: Boolean,
        val menuButtonVisible: Boolean
    )

    /**
     * События UI документа командировки.
     */
    sealed interface Event {

        /**
         * Нажали на кнопку "назад" в тулбаре.
         */
        data object ToolbarBackClick : Event {
            /**
             * The string is a fixed literal, so logs and debug output show the same event name
             * even if the object is renamed.
             */
            override fun toString(): String = "ToolbarBackClick"
        }

        /**
         * Нажали на элемент меню тулбара.
         *
         * @param anchorId идентификатор якоря для позиционирования меню.
         */
        data class ToolbarMenuClick(val anchorId: Int) : Event

        /**
         * Изменилось событие командировки.
         */
        data object BusinessTripEventChanged : Event {
            /**
             * The fixed literal keeps this event's printed name stable and separate from the class
             * name, like the other parameterless events here.
             */
            override fun toString(): String = "BusinessTripEventChanged"
        }

        /**
         * Нажали на кнопку перехода в фазу.
         */
        data object PassageButtonClick : Event {
            /**
             * The printed name stays "PassageButtonClick", the same as the object name and
             * unaffected by any later renaming of the object.
             */
            override fun toString(): String = "PassageButtonClick"
        }

        /**
         * Нажали на кнопку подтвердить.
         */
        data object ApplyButtonClick : Event {
            /**
             * As with the other singleton events, the literal matches what a data object would
             * print by default, but no longer follows the class name.
             */
            override fun toString(): String = "ApplyButtonClick"
        }

        /**
         * Меняем отображение панели ввода сообщений.
         *
         * @param isVisible признак видимости панели ввода сообщений.
         */
        data class ChangeMessagePanelVisibility(val isVisible: Boolean) : Event

        /**
         * Меняем отображение кнопки запуска операции.
         *
         * @param isVisible признак видимости кнопки операции.
         */
        data class ChangeOperationButtonVisibility(val isVisible: Boolean) : Event
    }

    /**
     * Вызвать автоскролл к дополнительному полю.
     *
     * @param event событие для скролла.
     */
    fun scrollToAdditionalField(event: AddFieldsScrollEvent)
}
