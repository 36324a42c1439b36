package ru.gardetra.sbis.edo.timeline.presentation.data

import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.common.generated.SyncStatus
import ru.gardetra.sbis.design.cloud_view.model.SendingState
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.edo.timeline.presentation.data.vm.MessageType
import ru.gardetra.sbis.edo.timeline.presentation.data.vm.PassageItemVM
import ru.gardetra.sbis.edo.timeline.presentation.data.vm.TimelineMessageItemVM
import ru.gardetra.sbis.edo.timeline.presentation.view.TimelineItem
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.mobile.docflow.generated.SignType
import ru.gardetra.sbis.regulation.generated.PhaseColor
import ru.gardetra.sbis.regulation.generated.PhaseType
import java.util.Date

/** View-model-подобный класс для фильтровки пачек сообщений таймлайна. */
internal class TimelinePassage(
    val id: String,
    val rawData: RawData,
    private val startItem: TimelineItem<PassageItemVM.Start, *>,
    private val messagesItems: List<TimelineItem<out TimelineMessageItemVM, *>>,
    private val endItem: TimelineItem<PassageItemVM.End, *>,
    private val onItemsChanged: () -> Unit,
    oldPassage: TimelinePassage?
) {

    init {
        // Only a replacement passage gets the previous start and end item data passed to
        // rebindObservables.
        if (oldPassage != null) {
            startItem.data.rebindObservables(oldPassage.startItem.data)
            endItem.data.rebindObservables(oldPassage.endItem.data)
        }

        // The toggle handler is registered on every new passage, after the rebinding above.
        startItem.data.onMessagesToggleClick = ::onMessagesToggleClicked
    }

    private fun filterBroadcast(
        list: List<TimelineItem<out TimelineMessageItemVM, *>>
    ): List<TimelineItem<out TimelineMessageItemVM, *>> {
        val result = mutableListOf<TimelineItem<out TimelineMessageItemVM, *>>()
        for (item in list) {
            // Input order is kept.
            if (item.data.type == MessageType.BROADCAST) {
                result.add(item)
            }
        }
        return result
    }

    /** Обработчик нажатия на стрелку скрытия сообщений. */
    private fun onMessagesToggleClicked() {
        startItem.data.areMessagesShown.set(!startItem.data.areMessagesShown.get())
        // The passage only flips the flag; the callback lets the owner request items() again.
        onItemsChanged()
    }

    /** Проверить, есть ли в этапе сообщение с указанным идентификатором. */
    fun hasMessage(messageUuid: String): Boolean {
        // Matching uses the string form of the uuid, so messageUuid must be in the same format as
        // uuid.toString().
        return messagesItems
            .map { (it.data).viewData.uuid.toString() }
            .contains(messageUuid)
    }

    /**
     * Запросить результат фильтрации.
     * @param onlyMessages нужно отобразить все входящие таймлайн-сообщения в любом случае
     */
    fun items(onlyMessages: Boolean = false): List<Item<out Any, out RecyclerView.ViewHolder>> {
        val result = mutableListOf<Item<out Any, out RecyclerView.ViewHolder>>()

        // For a START phase, or when only messages are requested, the result holds just the
        // messages, with no start or end item, and the needShowFully flags are left unchanged.
        if (onlyMessages || rawData.type == PhaseType.START) {
            result.addAll(messagesItems)
            return result
        }

        result.add(startItem)
        if (startItem.data.areMessagesShown.get()) {
            // The two needShowFully flags are always set opposite to each other and are reset on
            // every call, so they follow the current areMessagesShown value.
            startItem.data.needShowFully.set(false)
            endItem.data.needShowFully.set(true)
            // Expanded order: start, every message, then end.
            result.addAll(messagesItems)
            result.add(endItem)
        } else {
            startItem.data.needShowFully.set(true)
            endItem.data.needShowFully.set(false)
            result.add(endItem)
            // Collapsed order: start, then end, then only the BROADCAST messages, so those stay
            // visible below the closed passage.
            result.addAll(filterBroadcast(messagesItems))
        }

        return result
    }

    /** Обработать изменение статуса сообщения. */
    fun updateMessageSendingState(messageUuid: String, syncStatus: SyncStatus) {
        // Only the first matching message is updated; with no match nothing changes.
        messagesItems
            .asSequence()
            .map { it.data }
            .firstOrNull { it.viewData.uuid.toString() == messageUuid }
            ?.sendingState
            ?.set(
                when(syncStatus) {
                    SyncStatus.SENDING -> SendingState.SENDING
                    // An error is shown as needing a manual resend; any status other than SENDING
                    // or ERROR is shown as sent.
                    SyncStatus.ERROR -> SendingState.NEEDS_MANUAL_SEND
                    else -> SendingState.SENT
                }
            )
    }

    /**
     * Данные для инициализации VM таймлайна маршрута.
     * @param id системный идентификатор
     * @param action действие пользователя
     * @param comment комментарий к действию
     * @param type тип этапа согласования
     * @param color цвет этапа согласования
     * @param startDatetime дата начала этапа согласования
     * @param endDatetime дата завершения этапа согласования
     * @param executors исполнители этапа согласования
     * @param factExecutors фактические исполнители этапа согласования
     * @param signType тип подписания, с которым пользователь инициировал этап согласования.
     * @param isInProgress текущий действующий этап или нет
     * @param isReassignment признак переадресации
     * @param isApproval этап согласования (или Ознакомления)
     * @param nonEdoMessagesCounter количество сообщений на не эдо лице
     * @param attachments вложения
     * @param eventCloudId идентификатор облака
     * @param passageId идентификатор подэтапов(матрешка)
     * @param isMassEvent Признак массового события
     * @param executorsCount количество исполнителей на этапе(для массового события)
     */
    @Parcelize
    data class RawData(
        val id: String,
        val action: String,
        val comment: CharSequence?,
        val type: PhaseType,
        val color: PhaseColor,
        val startDatetime: Date?,
        val endDatetime: Date?,
        val executors: List<DocFace>,
        val factExecutors: List<DocFace>,
        val signType: SignType,
        val isInProgress: Boolean,
        val isReassignment: Boolean,
        val isApproval: Boolean,
        val nonEdoMessagesCounter: Int,
        val attachments: List<FileInfoViewModel>,
        val eventCloudId: Long?,
        val passageId: Long?,
        val isMassEvent: Boolean,
        val executorsCount: Int
    ) : Parcelable
}
