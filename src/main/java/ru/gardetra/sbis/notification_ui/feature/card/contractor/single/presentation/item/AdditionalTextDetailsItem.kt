/*
 * Wraps an optional styled text as one list item for a data-binding adapter, exposing itself to
 * the layout through a single binding variable. Its base identifier comes from the class together
 * with itemKey, while equals and hashCode look only at the text.
 */
package ru.gardetra.sbis.notification_ui.feature.card.contractor.single.presentation.item

import android.text.Spannable
import android.util.SparseArray

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.notification_ui.BR
import ru.gardetra.sbis.notification_ui.data.viewmodel.ClickableNotificationVM
import ru.gardetra.sbis.notification_ui.feature.card.contractor.single.presentation.generateItemTypeId

class AdditionalTextDetailsItem(
    val detailsText: Spannable?,
    itemKey: String
) : UniversalBindingItem(generateItemTypeId(AdditionalTextDetailsItem::class, itemKey)),
    ClickableNotificationVM {

    override fun getViewType(): Int = 4

    override fun createBindingVariables(): SparseArray<Any> {
        val bindings = SparseArray<Any>(1)
        bindings.put(BR.AdditionalDetailsVM, this)
        return bindings
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rather than using is means an instance of a subclass never equals
        // this one.
        if (other == null || javaClass != other.javaClass) return false

        other as AdditionalTextDetailsItem
        // itemKey takes no part here, so two items with different keys but the same text compare
        // equal.
        return CommonUtils.equals(detailsText, other.detailsText)
    }

    override fun hashCode(): Int = detailsText?.hashCode() ?: 0
}
