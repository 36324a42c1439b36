/*
 * Holds the display state of one document status header in a timeline: title, date, approval
 * result, author and click callbacks. Visibility flags are derived on each read from the text
 * fields, so they track later changes to the var properties. The expanded state defaults to true,
 * and isNotBlankItem decides whether the item carries any content at all.
 */
package ru.gardetra.sbis.document.timeline.data

import androidx.annotation.ColorInt
import androidx.databinding.ObservableBoolean
import com.mikepenz.iconics.IconicsDrawable
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.task_common.data.DocumentState
import ru.gardetra.sbis.task_common.data.FaceType

/**
 * Статус документа.
 */
data class TimelineHeaderItem(
    val groupId: Long = 0,
    val eventId: Long = 0,
    val title: String = "",
    @ColorInt var titleColor: Int = 0,
    val formattedDate: String = "",
    var state: DocumentState = DocumentState.UNKNOWN,
    var approvalComment: String = "",
    var approvalResult: ApprovalResult = ApprovalResult.NONE,
    var authorUuid: String = "",
    var authorName: String = "",
    var authorPhoto: PhotoData? = null,
    var authorType: FaceType = FaceType.UNKNOWN,
    var clickAction: () -> Unit = { },
    var personClickAction: Runnable = Runnable { },
    var longClickAction: Runnable = Runnable { },
    var icon: IconicsDrawable? = null,
    val hasMessages: Boolean = false,
    var isInProgress: Boolean = false,
    var areAllPhasesInGroupInProgress: Boolean = false,
) {
    var subHeaderItemBuilder: TimelineSubHeaderItem.Builder? = null

    // Starts as true, so a new header is expanded until isExpanded is set to false.
    private val expandedObservable = ObservableBoolean(true)
    var isExpanded
        get() = expandedObservable.get()
        set(value) = expandedObservable.set(value)

    fun isAuthorVisible() = authorName.isNotEmpty()

    // The overridden get computes its value from approvalComment on every read, so any value
    // stored through set is never returned.
    var isApprovalCommentVisible: ObservableBoolean = object : ObservableBoolean() {
        override fun get(): Boolean {
            return approvalComment.isNotBlank()
        }
    }

    // Time labels replace the author line: an empty authorName with formattedDate "12:00" gives
    // true, while any author name gives false.
    val areTimeLabelsVisible: Boolean
        get() = !isAuthorVisible() && formattedDate.isNotBlank()

    // True if any one of the five sources is present, so an item with only a sub-header builder or
    // only messages still counts as not blank.
    fun isNotBlankItem(): Boolean = title.isNotBlank()
        .or(approvalComment.isNotBlank())
        .or(authorName.isNotBlank())
        .or(subHeaderItemBuilder != null)
        .or(hasMessages)

    enum class ApprovalResult {
        SUCCESS,
        FAILURE,
        NONE
    }

    companion object {
        /**
         * Identity is decided by groupId alone, so two headers with different eventId in one group
         * count as the same item.
         */
        fun areItemsTheSame(generalItem: TimelineHeaderItem, newGeneral: TimelineHeaderItem): Boolean = generalItem.groupId == newGeneral.groupId
    }
}
