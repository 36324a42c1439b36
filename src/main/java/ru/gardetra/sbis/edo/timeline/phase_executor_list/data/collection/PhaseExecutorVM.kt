/*
 * Holds one approver entry for a stage's approver list, exposing derived flags for optional parts
 * and the identity and content checks that ComparableItem uses to compare list items.
 */
package ru.gardetra.sbis.edo.timeline.phase_executor_list.data.collection

import android.text.Spannable
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.view.register.contract.AttachmentsActionListener
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * ViewModel для список выхода на согласование списка согласующих этапа
 */
internal data class PhaseExecutorVM(
    val id: String,
    val photoData: PhotoData,
    val executorName: CharSequence,
    val passageName: CharSequence,
    val arrowIcon: SabyFontIcon?,
    val endExecutorName: CharSequence,
    val date: CharSequence,
    val comment: Spannable,
    val attachments: List<AttachmentRegisterModel>,
    val attachmentsActionListener: AttachmentsActionListener?
) : ComparableItem<PhaseExecutorVM> {

    /**
     * Returns arrowIcon unchanged; hasArrowWithEndExecutorName reads the icon through it.
     */
    fun getArrowText() = arrowIcon

    /**
     * Needs both parts, so an icon with endExecutorName " " gives false.
     */
    val hasArrowWithEndExecutorName: Boolean
        get() = getArrowText() != null && endExecutorName.isNotBlank()

    val hasAttachments: Boolean
        get() = attachments.isNotEmpty()

    /**
     * Blank means empty or whitespace only, so a comment of just spaces counts as absent.
     */
    val hasComment: Boolean
        get() = comment.isNotBlank()

    /**
     * Identity is the id alone, so two entries with one id are the same item even when their other
     * fields differ.
     */
    override fun areTheSame(otherItem: PhaseExecutorVM) = id == otherItem.id

    /**
     * Compares every field except id and attachmentsActionListener, so changing only the listener
     * is not a content change.
     */
    override fun hasTheSameContent(otherItem: PhaseExecutorVM): Boolean {
        return photoData == otherItem.photoData
                && executorName == otherItem.executorName
                && passageName == otherItem.passageName
                && arrowIcon == otherItem.arrowIcon
                && endExecutorName == otherItem.endExecutorName
                && date == otherItem.date
                && comment == otherItem.comment
                && attachments == otherItem.attachments
    }
}
