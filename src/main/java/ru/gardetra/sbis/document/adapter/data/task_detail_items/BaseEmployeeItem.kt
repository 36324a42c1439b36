/*
 * Adds a formatted date, a reason, an employee list and a formatted duration to the base document
 * item, together with visibility flags for data binding. The date and duration are fixed strings,
 * so their flags are plain Booleans computed once. The reason and the employee list are
 * ObservableFields, so their flags are dependent observables that recompute on every get() and
 * re-notify bound views whenever the source field changes.
 */
package ru.gardetra.sbis.document.adapter.data.task_detail_items

import android.text.Spannable
import androidx.databinding.ObservableField
import ru.gardetra.sbis.document.adapter.data.DetailSenderCommentItem
import ru.gardetra.sbis.document.adapter.data.task_detail_items.common.DateWithStatuses
import ru.gardetra.sbis.document.adapter.data.task_detail_items.common.RegulationWithStatuses

/**
 * Данные документа "базовая позиция для документов где есть список исполнителей".
 * Это документы типа: "Командировка", "Принудительный простой", "Выходной день"
 */
open class BaseEmployeeItem(regulationWithStatuses: RegulationWithStatuses,
                            senderCommentItem: DetailSenderCommentItem,
                            cloudDocId: String,
                            activeEventId: Long,
                            description: CharSequence,
                            dateWithStatuses: DateWithStatuses,
                            val dateFormatted: String = "",
                            val reason: ObservableField<Spannable> = ObservableField(),
                            val employees: ObservableField<List<EmployeeViewModel>>,
                            val durationFormatted: String = ""):
    BaseDetailItem(regulationWithStatuses,
        senderCommentItem,
        cloudDocId,
        activeEventId,
        description,
        dateWithStatuses) {

    /**
     * Passing reason to the constructor registers it as a dependency, so a change to reason also
     * fires a change on this field. get() then reads the current value: it returns false for null
     * or for an empty spannable.
     */
    val isReasonVisible = object: ObservableField<Boolean>(reason) {
        override fun get(): Boolean = !reason.get().isNullOrEmpty()
    }

    /**
     * Both dateFormatted and this flag are vals, so the flag never needs recomputing; an empty
     * string gives false.
     */
    val isDateFormattedVisible: Boolean = dateFormatted.isNotEmpty()

    /**
     * Works like isReasonVisible, but depends on employees. A null list or an emptyList() gives
     * false, and a list with at least one employee gives true.
     */
    val isEmployeeVisible = object: ObservableField<Boolean>(employees) {
        override fun get(): Boolean = !employees.get().isNullOrEmpty()
    }

    /**
     * Computed once at construction; the default "" leaves it false.
     */
    val isDurationVisible: Boolean = durationFormatted.isNotEmpty()
}
