/*
 * Holds overtime details by passing the shared cost fields to BaseCostItem and adding a payment
 * scheme string and an observable employee self-comment. Whether the payment scheme shows is fixed
 * once at construction, while whether the self-comment shows is worked out again on every read.
 */
package ru.gardetra.sbis.document.adapter.data.task_detail_items

import android.text.Spannable
import android.text.SpannableString

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import ru.gardetra.sbis.document.adapter.data.DetailSenderCommentItem
import ru.gardetra.sbis.document.adapter.data.task_detail_items.common.DateWithStatuses
import ru.gardetra.sbis.document.adapter.data.task_detail_items.common.RegulationWithStatuses

/**
 * Объект, содержащий информацию по переработкам
 *
 * @param paymentScheme          Схема оплаты
 * @param employeeSelfComment    Комментарий по причине увеличения за счет сотрудника
 */
class OverWork(
    statuses: RegulationWithStatuses,
    senderComment: DetailSenderCommentItem,
    name: String,
    timestamp: Long,
    description: CharSequence,
    date: DateWithStatuses.Common,
    subtitle: String = "",
    comment: ObservableField<Spannable>,
    caption: String = "",
    employees: ObservableField<List<EmployeeViewModel>>,
    summary: SpannableString,
    val paymentScheme: String,
    val employeeSelfComment: ObservableField<Spannable>
) : BaseCostItem(statuses, senderComment, name, timestamp, description, date, subtitle, comment, caption, employees, summary) {

    /**
     * Признак видимости [paymentScheme]
     */
    val paymentSchemeExist: Boolean = !paymentScheme.isBlank()

    /**
     * Признак видимости [employeeSelfComment]
     */
    val employeeSelfCommentVisible = object : ObservableBoolean(employeeSelfComment) {
        // Worked out on each read rather than stored, so a null or blank comment, such as one made
        // only of spaces, hides the field. Passing employeeSelfComment to the ObservableBoolean
        // constructor registers it as a dependency, so bindings are told when the comment changes.
        override fun get() =
            !employeeSelfComment.get().isNullOrBlank()
    }
}
