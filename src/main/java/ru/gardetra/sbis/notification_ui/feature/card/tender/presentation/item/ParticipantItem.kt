/*
 * Describes one tender participant row for data binding. The item exposes itself under
 * BR.ParticipantData and reports the participant view type, so TenderCardAdapter inflates the
 * participant layout for it.
 */
package ru.gardetra.sbis.notification_ui.feature.card.tender.presentation.item

import android.util.SparseArray
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.notification_ui.BR
import ru.gardetra.sbis.notification_ui.feature.card.tender.presentation.TenderCardViewTypeContract

/**
 * The id comes from getItemTypeId, so it changes with the name or amount but not with isWinner or
 * isLast.
 */
internal class ParticipantItem(
    val recipientName: String,
    val moneyValue: String,
    val isWinner: Boolean,
    var isLast: Boolean,
) : UniversalBindingItem(getItemTypeId(recipientName, moneyValue)) {

    override fun getViewType(): Int = TenderCardViewTypeContract.PARTICIPANT_VIEW_TYPE

    override fun createBindingVariables(): SparseArray<Any> =
        SparseArray<Any>(1).apply {
            put(BR.ParticipantData, this@ParticipantItem)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The javaClass comparison rejects subclasses even when the is check passes.
        if (other !is ParticipantItem || javaClass != other.javaClass) return false
        if (isWinner != other.isWinner) return false
        if (isLast != other.isLast) return false
        if (recipientName != other.recipientName) return false
        if (moneyValue != other.moneyValue) return false
        return true
    }

    /**
     * Uses the same four fields as equals, so equal items give equal hashes.
     */
    override fun hashCode(): Int {
        var result = recipientName.hashCode()
        result = 31 * result + moneyValue.hashCode()
        result = 31 * result + isWinner.hashCode()
        result = 31 * result + isLast.hashCode()
        return result
    }
}

/**
 * For name "A" and value "100", this gives the class name followed by "-A-100".
 */
private fun getItemTypeId(name: String, value: String): String {
    return "${ParticipantItem::class.java.name}-$name-$value"
}
