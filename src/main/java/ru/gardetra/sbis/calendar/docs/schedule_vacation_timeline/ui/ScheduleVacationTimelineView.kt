package ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.ui

import android.os.Bundle
import com.arkivanov.mvikotlin.core.view.MviView
import java.util.UUID
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.message_panel.VSTimelineMessagePanelModeUi
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.message_panel.dependency.VSTimelineMessagePanelInitializerDelegateDependencyProvider
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.message_panel.delegate.MessagePanelInitializerDelegate

/**
 * Интерфейс view слоя что отображает список документов.
 */
internal interface ScheduleVacationTimelineView :
    MviView<ScheduleVacationTimelineView.Model, ScheduleVacationTimelineView.Event> {

    /**
     * Модель для отображения.
     *
     * @property itemsList Список для отображения.
     * @property isAddAttachmentButtonVisible Видимость кнопки добавления вложения.
     * @property isMessagePanelVisible Видимость панели ответа на таймлайн.
     * @property messagePanelMode Режим панели ответа на таймлайн.
     */
    data class Model(
        val itemsList: ListData?,
        val isAddAttachmentButtonVisible: Boolean,
        val isMessagePanelVisible: Boolean,
        val messagePanelMode: VSTimelineMessagePanelModeUi,
    )

    /**
     * User actions the view sends to the store.
     */
    sealed interface Event {

        /**
         * Request to reload the list.
         */
        data object Refresh : Event

        /**
         * The back button was tapped.
         */
        data object BackButtonClick : Event

        /**
         * The toolbar button for adding an attachment was tapped. The button is shown only when
         * isAddAttachmentButtonVisible is true.
         */
        data object ToolbarAddAttachmentButtonClick : Event

        /**
         * Добавить нового получателя при ответе на таймлайн.
         */
        data object AddRecipientClicked : Event

        /**
         * Удалить выбранного получателя при ответе на таймлайн.
         */
        data object ClearRecipientClicked : Event

        /**
         * A reply was sent from the message panel on the timeline.
         */
        data object OnMessageSent : Event
    }

    /**
     * Pass on the permissions the user granted, as a list of permission names.
     */
    fun onPermissionsGranted(grantedList: List<String>)

    /**
     * Release what the view holds once its view is destroyed.
     */
    fun onDestroyView()

    /**
     * Write the view state to outState so it can be restored after the screen is recreated.
     */
    fun onSaveInstanceState(outState: Bundle)

    /**
     * Handle a system back press on this screen.
     */
    fun onBackPressed()

    /**
     * Установить текущих получателей сообщений.
     *
     * @param recipients Список текущих получателей сообщений.
     * @param isUserSelected Признак, указывающий, выбрал ли получателя пользователь.
     */
    fun setRecipients(recipients: List<UUID>, isUserSelected: Boolean)

    /**
     * Dependencies for setting up the message panel. Null until one is assigned.
     */
    var messagePanelDependencyProvider: VSTimelineMessagePanelInitializerDelegateDependencyProvider?

    var messagePanelInitializerDelegate: MessagePanelInitializerDelegate<*, *, *>?
}
