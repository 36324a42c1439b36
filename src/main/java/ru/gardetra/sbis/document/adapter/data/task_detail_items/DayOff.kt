package ru.gardetra.sbis.document.adapter.data.task_detail_items

import android.text.Spannable
import androidx.databinding.ObservableField
import ru.gardetra.sbis.document.adapter.data.DetailSenderCommentItem
import ru.gardetra.sbis.document.adapter.data.task_detail_items.common.DateWithStatuses
import ru.gardetra.sbis.document.adapter.data.task_detail_items.common.RegulationWithStatuses

/**
 * Данные документа "Выходной день"
 *
 * @param dateFormatted дата в отформатированном виде
 * @param reason причина, она же тема
 * @param employees список [EmployeeViewModel]
 * @param timeZone Номер часового пояса
 */
class DayOff(regulationWithStatuses: RegulationWithStatuses,
             senderCommentItem: DetailSenderCommentItem,
             cloudDocId: String,
             activeEventId: Long,
             description: CharSequence,
             dateWithStatuses: DateWithStatuses.Common,
             dateFormatted: String = "",
             reason: ObservableField<Spannable>,
             durationFormatted: String = "",
             employees: ObservableField<List<EmployeeViewModel>>,
             timeZone: ObservableField<String>):
    BaseTimeZoneItem(regulationWithStatuses,
        senderCommentItem,
        cloudDocId,
        activeEventId,
        description,
        dateWithStatuses,
        dateFormatted,
        reason,
        employees,
        durationFormatted,
        timeZone)
