/*
 * Abstract root of every document card item, holding the regulation and statuses, sender comment,
 * cloud document id, active event id, description and date data shared by all subtypes. It defines
 * value equality over exactly these six fields, so that two separately built items with the same
 * data count as equal. Subclasses such as DetailItem extend equals and hashCode by calling super
 * first and then adding their own fields.
 */
package ru.gardetra.sbis.document.adapter.data.task_detail_items

import ru.gardetra.sbis.document.adapter.data.DetailSenderCommentItem
import ru.gardetra.sbis.document.adapter.data.task_detail_items.common.DateWithStatuses
import ru.gardetra.sbis.document.adapter.data.task_detail_items.common.RegulationWithStatuses

/**
 * Стандартная позиция карточки документа
 */
abstract class BaseDetailItem(val regulationWithStatuses: RegulationWithStatuses,
                              val senderCommentItem: DetailSenderCommentItem,
                              val cloudDocId: String,
                              val activeEventId: Long,
                              val description: CharSequence,
                              val dateWithStatuses: DateWithStatuses): BaseDocumentDetails {
    companion object {
        /**
         * Sentinel that callers can pass as activeEventId when there is no active event. In equals
         * it is compared like any other id.
         */
        const val NO_ACTIVE_EVENT_ID = -1L
    }

    /**
     * A safe cast, re-evaluated on every read: it returns null whenever dateWithStatuses is any
     * subtype other than Common.
     */
    val commonDateWithStatuses: DateWithStatuses.Common? get() = dateWithStatuses as? DateWithStatuses.Common

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means items of two different subclasses are never equal, even
        // when all base fields match. A null other also fails here, because other?.javaClass is
        // then null.
        if (javaClass != other?.javaClass) return false
        other as BaseDetailItem
        if (regulationWithStatuses != other.regulationWithStatuses) return false
        if (senderCommentItem != other.senderCommentItem) return false
        if (cloudDocId != other.cloudDocId) return false
        if (activeEventId != other.activeEventId) return false
        // Compares by text only, so a SpannableString and a String with the same characters are
        // equal and styling spans are ignored. hashCode uses the same toString() so that equal
        // items hash alike.
        if (description.toString() != other.description.toString()) return false
        if (dateWithStatuses != other.dateWithStatuses) return false
        return true
    }

    override fun hashCode(): Int {
        var result = regulationWithStatuses.hashCode()
        result = 31 * result
        result = 31 * result + senderCommentItem.hashCode()
        result = 31 * result + cloudDocId.hashCode()
        result = 31 * result + activeEventId.hashCode()
        result = 31 * result + description.toString().hashCode()
        result = 31 * result + dateWithStatuses.hashCode()
        return result
    }
}
