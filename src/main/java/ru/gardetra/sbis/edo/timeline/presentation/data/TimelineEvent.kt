/*
 * Turns one timeline event into the flat list of recycler items shown for it. items() walks the
 * passages in order and appends each passage's items. An active passage uses its collapsed form
 * when hideActivePhase is set and its sole executor is the current user. A header is then placed
 * first unless one of the cases below applies. RawData is the parcelable snapshot of event fields,
 * and its firstPhaseType feeds the header decision.
 */
package ru.gardetra.sbis.edo.timeline.presentation.data

import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.docflow.generated.DocState
import ru.gardetra.sbis.edo.timeline.presentation.data.vm.EventHeaderItemVM
import ru.gardetra.sbis.edo.timeline.presentation.view.TimelineItem
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.mobile.docflow.generated.DocPhasesIcon
import ru.gardetra.sbis.regulation.generated.PhaseType
import java.util.Date
import java.util.UUID

internal class TimelineEvent(
    val id: String,
    val rawData: RawData,
    val passages: List<TimelinePassage>,
    private val headerItem: TimelineItem<out EventHeaderItemVM, *>,
    private val currentUserId: String,
    private val hideActivePhase: Boolean
) {

    private fun <T> MutableList<T>.addAllNotNull(elements: List<T>?) {
        elements?.let { this.addAll(it) }
    }

    private fun <T> MutableList<T>.addNotNull(element: T?) {
        element?.let { this.add(it) }
    }

    // флаг свёрнутости пассажей
    private var isPassagesCollapsed = false

    fun items(): List<Item<out Any, out RecyclerView.ViewHolder>> {
        val items = mutableListOf<Item<out Any, out RecyclerView.ViewHolder>>()
        // Set only when an active passage was added in collapsed form; here it only serves to drop
        // the header.
        var addDivider = false

        passages.forEach { passage ->
            if (passage.rawData.isInProgress) {
                // Collapsing needs all three: hiding enabled, exactly one executor and a
                // non-approval passage.
                if (hideActivePhase && passage.rawData.executors.size == 1 && !passage.rawData.isApproval) {
                    // The executor UUID is compared as a string, so currentUserId must use the
                    // same text form.
                    if (passage.rawData.executors.first().uuid.toString() == currentUserId) {
                        items.addAll(passage.items(true))
                        if (passage.rawData.isInProgress) {
                            addDivider = true
                        }
                    } else {
                        items.addAll(passage.items())
                    }
                } else {
                    items.addAll(passage.items())
                }

                if (passage.rawData.executors.any { it.uuid.toString() == currentUserId }) {
                } else {
                }
            } else {
                items.addAll(passage.items())
            }
        }
        // заголовок не нужен для единственного пассажа, если он свёрнут для текущего пользователя или этап стартовый
        if (passages.size > 1 ||
            (!addDivider && rawData.firstPhaseType != PhaseType.START)
        ) {
            // Index 0 puts the header before all passage items. Two passages always get it. One
            // passage with firstPhaseType START gets none, and neither does one collapsed for the
            // current user. A null firstPhaseType still counts as not START.
            items.add(0, headerItem)
        }
        return items
    }

    @Parcelize
    internal data class RawData(
        val id: String,
        val phaseId: UUID?,
        val title: String,
        val state: DocState?,
        val firstPhaseType: PhaseType?,
        val icon: DocPhasesIcon,
        val isInProgress: Boolean,
        val hasNonEmptyActions: Boolean,
        val startDatetime: Date?,
        val endDatetime: Date?,
        val approvalAuthor: DocFace?,
        val approvalComment: CharSequence?,
        val approvalAttachments: List<FileInfoViewModel>?,
        val eventUUID: UUID?,
        val eventCloudId: Long?,
        val passageId: Long?,
        val isMassEvent: Boolean
    ) : Parcelable
}
