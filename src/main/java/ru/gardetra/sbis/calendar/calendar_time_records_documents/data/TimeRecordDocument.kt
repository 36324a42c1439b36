/*
 * Holds one time-record document for display: ids, styled text pieces, buttons, dates, status and
 * a click callback. The visibility values are worked out once, when the object is built, from
 * status, money, extension and subType.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.data

import android.text.Spannable
import android.view.View
import java.util.UUID
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import ru.gardetra.sbis.calendar.generated.DurvStatus
import ru.gardetra.sbis.calendar.generated.DurvType
import ru.gardetra.sbis.calendar.generated.DurvViewModel
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

data class TimeRecordDocument(
    val uuid: UUID,
    val workId: Long? = null,
    val type: DurvType,
    val cursor: String,
    val title: Spannable?,
    val icon: SabyFontIcon?,
    val iconColor: Int,
    val duration: Spannable?,
    val durationShort: Spannable?,
    val job: Spannable?,
    val extension: Spannable?,
    val desc: Spannable?,
    val money: Spannable?,
    var buttons: List<Button>?,
    val dateFrom: LocalDate = LocalDate(),
    val dateTime: LocalDateTime = LocalDateTime(),
    val status: DurvStatus? = null,
    val subType: String? = null,
    val param: DurvViewModel,
    val clicker: (TimeRecordDocument, Boolean) -> Unit,
) {
    val syncVisible = if (status == DurvStatus.IS_SYNCING) View.VISIBLE else View.GONE
    val moneyVisible = if (money.isNullOrEmpty()) View.GONE else View.VISIBLE
    /**
     * Whitespace-only text counts as empty, and a null extension gives false.
     */
    val extensionVisible = !extension?.trim().isNullOrEmpty()
    val iconMarginVisible = status != DurvStatus.IS_SYNCING && !subType.isNullOrEmpty()
    /**
     * Passes this document and the flag to the callback given at construction.
     */
    fun click(isPrimary: Boolean) {
        clicker.invoke(this, isPrimary)
    }
}
