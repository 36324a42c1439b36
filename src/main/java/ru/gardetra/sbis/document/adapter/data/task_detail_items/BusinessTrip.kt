package ru.gardetra.sbis.document.adapter.data.task_detail_items

import android.text.Spannable
import android.text.SpannableString
import androidx.databinding.ObservableField
import ru.gardetra.sbis.document.adapter.data.DetailSenderCommentItem
import ru.gardetra.sbis.document.adapter.data.task_detail_items.common.DateWithStatuses
import ru.gardetra.sbis.document.adapter.data.task_detail_items.common.RegulationWithStatuses

/**
 * Данные документа "Командировка"
 *
 * @param dateFormatted дата в отформатированном виде
 * @param reason причина, она же тема
 * @param employees список [EmployeeViewModel]
 * @param organizationAndAddress Место проведения
 * @param formattedTotalCost Стоимость со значением и валютой в отформатированном виде
 */
class BusinessTrip(regulationWithStatuses: RegulationWithStatuses,
                   senderCommentItem: DetailSenderCommentItem,
                   cloudDocId: String,
                   activeEventId: Long,
                   description: CharSequence,
                   dateWithStatuses: DateWithStatuses.Common,
                   dateFormatted: String = "",
                   reason: ObservableField<Spannable>,
                   durationFormatted: String = "",
                   employees: ObservableField<List<EmployeeViewModel>>,
                   formattedTotalCost: SpannableString,
                   val organizationAndAddress: String = ""):
    BaseCostItem(regulationWithStatuses,
        senderCommentItem,
        cloudDocId,
        activeEventId,
        description,
        dateWithStatuses,
        dateFormatted,
        reason,
        durationFormatted,
        employees,
        formattedTotalCost) {

    /**
     * Computed once when the item is built. An empty organizationAndAddress hides the location
     * row.
     */
    val isLocationVisible: Boolean = organizationAndAddress.isNotEmpty()
}
