/*
 * Models a task detail card by extending DetailItem with a document number, milestones, breadcrumb
 * links to base documents and a click callback for those links. Equality and hashing add these
 * fields to the supertype's. The visibility getters use the same data to decide which rows the
 * card shows.
 */
package ru.gardetra.sbis.document.adapter.data.task_detail_items

import android.text.Spannable

import ru.gardetra.sbis.design.breadcrumbs.breadcrumbs.model.BreadCrumb
import ru.gardetra.sbis.document.adapter.data.DetailSenderCommentItem
import ru.gardetra.sbis.document.adapter.data.task_detail_items.common.DateWithStatuses
import ru.gardetra.sbis.document.adapter.data.task_detail_items.common.RegulationWithStatuses
import ru.gardetra.sbis.task_common.data.Milestone
import ru.gardetra.sbis.task_common.data.PaymentValue

class TaskDetailItem(
    regulationWithStatuses: RegulationWithStatuses,
    senderComment: DetailSenderCommentItem,
    paymentValue: PaymentValue,
    name: String,
    text: Spannable,
    subtitle: String,
    caption: String,
    timestamp: Long,
    moneyLabel: String,
    dateWithStatuses: DateWithStatuses,
    val docNumber: String,
    val milestones: List<Milestone>,
    val baseDocItems: List<BreadCrumb>,
    var onBaseDocItemClick: (BreadCrumb) -> Unit = {}
) : DetailItem(
    regulationWithStatuses,
    senderComment,
    subtitle,
    timestamp,
    text,
    dateWithStatuses,
    paymentValue,
    name,
    caption,
    moneyLabel
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (!super.equals(other)) return false

        other as TaskDetailItem

        if (other.docNumber != docNumber) return false
        // Milestones are compared by their string form, so two lists match when their toString
        // output matches.
        if (other.milestones.toString() != milestones.toString()) return false
        if (baseDocItems != other.baseDocItems) return false
        if (getBaseDocsAreVisible() != other.getBaseDocsAreVisible()) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + docNumber.hashCode()
        result = 31 * result + milestones.hashCode()
        result = 31 * result + baseDocItems.hashCode()
        result = 31 * result + getBaseDocsAreVisible().hashCode()
        return result
    }

    fun getMoney() = paymentValue.value

    // Visibility section
    fun isMilestonesVisible() = milestones.any()
    // The money row needs a non-empty payment value, whatever moneyLabel holds.
    fun isMoneyVisible() = paymentValue.value.isNotEmpty()

    fun getBaseDocsAreVisible() = baseDocItems.any()

    // True when the term row shows. Otherwise it needs a Common date whose responsible is visible,
    // and any other date variant or a null responsible gives false.
    fun getResponsibleRowVisible(): Boolean {
        if (getTermResponsibleRowVisible()) return true
        return (dateWithStatuses as? DateWithStatuses.Common)?.responsible?.isVisible ?: false
    }

    fun getTermResponsibleRowVisible(): Boolean {
        // Any milestone hides the term row. Without milestones, the row needs a Common date with a
        // non-empty term.
        if (milestones.any()) return false
        return (dateWithStatuses as? DateWithStatuses.Common)?.term?.isNotEmpty() ?: false
    }
}
