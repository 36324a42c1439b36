/*
 * Extends the employee-list document item with a preformatted total cost and passes every other
 * constructor argument unchanged to BaseEmployeeItem. In this constructor durationFormatted comes
 * before employees, but the super call passes it after employees, matching BaseEmployeeItem's own
 * order. The cost flag is a plain Boolean, not an observable, because the cost value cannot change
 * after construction.
 */
package ru.gardetra.sbis.document.adapter.data.task_detail_items

import android.text.Spannable
import android.text.SpannableString
import androidx.databinding.ObservableField
import ru.gardetra.sbis.document.adapter.data.DetailSenderCommentItem
import ru.gardetra.sbis.document.adapter.data.task_detail_items.common.DateWithStatuses
import ru.gardetra.sbis.document.adapter.data.task_detail_items.common.RegulationWithStatuses

/**
 * Данные документа "базовая позиция для документов где есть стоимость и список
 * исполнителей". Это документы типа: "Командировка", "Принудительный простой"
 */
open class BaseCostItem(regulationWithStatuses: RegulationWithStatuses,
                        senderCommentItem: DetailSenderCommentItem,
                        cloudDocId: String,
                        activeEventId: Long,
                        description: CharSequence,
                        dateWithStatuses: DateWithStatuses,
                        dateFormatted: String = "",
                        reason: ObservableField<Spannable>,
                        durationFormatted: String = "",
                        employees: ObservableField<List<EmployeeViewModel>>,
                        val formattedTotalCost: SpannableString):
    BaseEmployeeItem(regulationWithStatuses,
        senderCommentItem,
        cloudDocId,
        activeEventId,
        description,
        dateWithStatuses,
        dateFormatted,
        reason,
        employees,
        durationFormatted) {
    /**
     * Set once at construction: an empty cost such as "" gives false, and a text such as "1 500 ₽"
     * gives true.
     */
    val isTotalCostVisible: Boolean = formattedTotalCost.isNotEmpty()
}
