package ru.gardetra.sbis.document.adapter.data.task_detail_items

import android.text.Spannable

import androidx.databinding.ObservableField

import ru.gardetra.sbis.document.adapter.data.DetailSenderCommentItem
import ru.gardetra.sbis.document.adapter.data.task_detail_items.common.DateWithStatuses
import ru.gardetra.sbis.document.adapter.data.task_detail_items.common.RegulationWithStatuses

/**
 * Объект, содержащий информацию по прогулам
 *
 */
class Truancy(
    statuses: RegulationWithStatuses,
    senderComment: DetailSenderCommentItem,
    name: String,
    timestamp: Long,
    description: CharSequence,
    subtitle: String = "",
    comment: ObservableField<Spannable>,
    caption: String = "",
    employees: ObservableField<List<EmployeeViewModel>>,
    date: DateWithStatuses.Common,
    tag: ObservableField<String>
) : BaseTimeZoneItem(statuses, senderComment, name, timestamp, description, date, subtitle, comment, employees, caption, tag)
