/*
 * Builds the model for the bottom part of a timeline phase cell from a TimelinePhase. getInstance
 * copies the text, dates, flags and observable toggles, and maps the attachments into view models
 * at the given pixel width. It then assigns the click callbacks. attachmentsData keeps the raw
 * FileInfo list as first, for click handling, and the display models as second. The listener
 * passes clicks on with that raw list. The visibility helpers are derived from isMessagesShown,
 * isFirst, isSubPhase and the shared collapse-toggle observable.
 */
package ru.gardetra.sbis.document.timeline.data

import android.text.Spannable
import android.text.SpannableString
import androidx.annotation.Px
import androidx.databinding.ObservableBoolean
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.view.register.contract.AttachmentsActionListener
import ru.gardetra.sbis.task_common.data.FileInfo
import ru.gardetra.sbis.task_common.task_list.TaskAttachmentMapper

/**
 * Модель данных, описывающая нижнюю часть ячейки этапа таймлайна.
 */
internal data class TimelinePhaseBottomItem(
    val itemId: Long,
    val isFirst: Boolean = false,
    val phaseAndComment: Spannable = SpannableString(""),
    val dates: DateContainer = DateContainer(),
    val isSubPhase: Boolean = false,
    val isMessagesShown: Boolean = false,
    var isCommentExpanded: ObservableBoolean = ObservableBoolean(),
    val isCollapseToggleShown: ObservableBoolean = ObservableBoolean(),
    val attachmentsData: Pair<List<FileInfo>, List<AttachmentRegisterModel>> = Pair(emptyList(), emptyList()),
    var attachmentClickAction: ((List<FileInfo>, Int) -> Unit)? = null,
    var personClickAction: Runnable = Runnable { },
    var collapseClickAction: Runnable = Runnable { },
    var longClickAction: Runnable = Runnable { }
) {
    /** Обработчик событий on view групп вложений. */
    val attachmentsActionListener: AttachmentsActionListener =
        object : AttachmentsActionListener {
            // The position from the attachments view is passed on unchanged, together with the
            // whole raw FileInfo list. The callback is read at click time, so a value assigned
            // after construction still takes effect.
            override fun onAttachmentClick(position: Int) {
                attachmentClickAction?.invoke(attachmentsData.first, position)
            }

            // The timeline offers no deletion, so any call to this method throws.
            override fun onDeleteAttachmentClick(position: Int) {
                throw UnsupportedOperationException("Unexpected method call for attachment in timeline")
            }

            // Clicks on "more attachments" are ignored.
            override fun onMoreAttachmentsClick(position: Int) = Unit
        }

    /** Список моделей для представления вложений. */
    val attachments: List<AttachmentRegisterModel>
        get() = attachmentsData.second

    /** Опция демонстрации групп вложений. */
    val isAttachmentsVisible: Boolean get() = attachments.isNotEmpty()

    /** Опция демонстрации заголовка элемента "Время окончания". */
    fun isShownEndTimeLabel() = isMessagesShown && !isFirst

    /** Опция демонстрации названия этапа и комментария. */
    fun isShownPhasePassage() = isMessagesShown

    /** Возвращает флаг сворачиваемого состояния. */
    fun isEllipsized(): Boolean = !isSubPhase && !isCollapseToggleShown.get()

    // areItemsTheSame compares only itemId, so items with equal ids but different dates or text
    // still count as the same item. isNotBlankItem joins its checks with the non-short-circuit or,
    // so every getter runs. The passage name counts only when messages are shown. A comment, a
    // collapse toggle or any attachment counts on its own.
    companion object {

        /** Функция сравнения элементов таймлайна по идентификатору. */
        val areItemsTheSame: (TimelinePhaseBottomItem, TimelinePhaseBottomItem) -> Boolean = { a, b ->
            a.itemId == b.itemId
        }

        /**
         * Возвращает экземпляр [TimelinePhaseBottomItem] на основе модели [TimelinePhase].
         */
        fun getInstance(phase: TimelinePhase, @Px width: Int): TimelinePhaseBottomItem {
            // isFirst is not set here, so it stays false. getAttachments() is called twice: once
            // for the raw list and once for the mapping at width.
            return TimelinePhaseBottomItem(
                itemId = phase.getCompositeId(),
                phaseAndComment = phase.getPassageAndComment(),
                dates = phase.getDates(),
                isSubPhase = phase.isSubPhase(),
                isMessagesShown = phase.isMessageShown(),
                isCommentExpanded = phase.isCommentExpanded(),
                isCollapseToggleShown = phase.isCollapseToggleShown(),
                attachmentsData = Pair(
                    phase.getAttachments(),
                    TaskAttachmentMapper.toViewModelList(phase.getAttachments(), width)
                )
            ).apply {
                // The callbacks are assigned after construction through apply.
                // attachmentClickAction may be null, in which case attachment clicks do nothing.
                attachmentClickAction = phase.getAttachmentClickAction()
                personClickAction = phase.getPersonClickAction()
                collapseClickAction = phase.getCollapseClickAction()
                longClickAction = phase.getPassageLongClickAction()
            }
        }

        /**
         * Возвращает состояние объекта: присутствует ли у него информация для отображения.
         */
        fun isNotBlankItem(phase: TimelinePhase): Boolean =
            (phase.getPassageName().isNotBlank() && phase.isMessageShown()) or phase.getComment()
                .isNotBlank() or phase.hasCollapseToggle() or phase.getAttachments().isNotEmpty()
    }
}
