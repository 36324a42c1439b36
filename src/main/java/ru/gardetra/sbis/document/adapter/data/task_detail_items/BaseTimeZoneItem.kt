/*
 * Adds an observable time-zone string to the employee-list item and passes all other arguments
 * unchanged to BaseEmployeeItem. timeZoneVisibility has a default that is derived from timeZone.
 * This default is legal only because timeZone comes earlier in the parameter list, so the two must
 * stay in that order. A caller may supply its own ObservableBoolean instead, and it then replaces
 * the derived flag entirely.
 */
package ru.gardetra.sbis.document.adapter.data.task_detail_items

import android.text.Spannable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import ru.gardetra.sbis.document.adapter.data.DetailSenderCommentItem
import ru.gardetra.sbis.document.adapter.data.task_detail_items.common.DateWithStatuses
import ru.gardetra.sbis.document.adapter.data.task_detail_items.common.RegulationWithStatuses

/**
 * Данные документа "базовая позиция для документов где есть временная зона и список исполнителей".
 * Это документы типа: "Выходной день"
 */
open class BaseTimeZoneItem(regulationWithStatuses: RegulationWithStatuses,
                            senderCommentItem: DetailSenderCommentItem,
                            cloudDocId: String,
                            activeEventId: Long,
                            description: CharSequence,
                            dateWithStatuses: DateWithStatuses,
                            dateFormatted: String = "",
                            reason: ObservableField<Spannable>,
                            employees: ObservableField<List<EmployeeViewModel>>,
                            durationFormatted: String = "",
                            val timeZone: ObservableField<String>,
                            val timeZoneVisibility: ObservableBoolean = object : ObservableBoolean(timeZone) {
                                /**
                                 * Recomputed on every get() and re-notified whenever timeZone
                                 * changes. Because it uses isNullOrBlank, both null and a
                                 * whitespace-only value such as "  " give false.
                                 */
                                override fun get(): Boolean = !timeZone.get().isNullOrBlank()
                            }
) :
    BaseEmployeeItem(
        regulationWithStatuses,
        senderCommentItem,
        cloudDocId,
        activeEventId,
        description,
        dateWithStatuses,
        dateFormatted,
        reason,
        employees,
        durationFormatted
    )
