package ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import java.util.UUID
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.ScheduleVacationTimelineParams
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.message_panel.VSTimelineMessagePanelMode
import ru.gardetra.sbis.list.view.utils.ListData

/** Store для экрана графика отпусков. */
internal interface ScheduleVacationTimelineStore : Store<ScheduleVacationTimelineStore.Intent,
    ScheduleVacationTimelineStore.State, ScheduleVacationTimelineStore.Label> {

    /** Состояние. */
    @Parcelize
    data class State(
        // элементы списка не сохраняются в Parcel
        @IgnoredOnParcel
        val items: ListData? = null,
        val params: ScheduleVacationTimelineParams,
        val messagePanelMode: VSTimelineMessagePanelMode = VSTimelineMessagePanelMode.SEND_MESSAGE,
        val catalogId: UUID = UUID.randomUUID()
    ) : Parcelable

    /** Намерения (взаимодействия на UI). */
    sealed interface Intent {
        /** Обновление страницы. */
        data object Refresh : Intent

        /** Обработать отправку сообщения. */
        data object OnMessageSent : Intent

        /** Обработать добавление вложения. */
        data object ProcessAddAttachmentClick : Intent

        /** Удалить получателя. */
        data object ClearRecipientClick : Intent

        /** Добавить получателя. */
        data object AddRecipientClick : Intent

        /** Назад. */
        data object NavigateBack : Intent
    }

    /** Лейблы (Одноразовые события). */
    sealed interface Label {
        /** Показать экран добавления получателя для документа с данным uuid. */
        data class ShowAddRecipientScreen(val docUuid: UUID) : Label

        /** Передать информацию о новых получателях. */
        data class SetRecipients(val recipients: List<UUID>) : Label

        /** Старт обработки добавления вложения. */
        data object StartAddAttachmentProcess : Label

        /** Назад. */
        data object NavigateBack : Label
    }
}
