/*
 * Carries a non-null plain details string as a list item whose base identifier combines the class
 * with itemKey. Layout bindings reach it through one variable, and equality and hashing consider
 * only the string.
 */
package ru.gardetra.sbis.notification_ui.feature.card.contractor.single.presentation.item

import android.util.SparseArray

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.notification_ui.BR
import ru.gardetra.sbis.notification_ui.data.viewmodel.ClickableNotificationVM
import ru.gardetra.sbis.notification_ui.feature.card.contractor.single.presentation.generateItemTypeId

class OnlyTextDetailsItem(
    val detailsText: String,
    itemKey: String
) : UniversalBindingItem(generateItemTypeId(OnlyTextDetailsItem::class, itemKey)),
    ClickableNotificationVM {

    /**
     * Each item class here returns its own constant view type, and this one returns 2.
     */
    override fun getViewType(): Int = 2

    override fun createBindingVariables(): SparseArray<Any> {
        val bindings = SparseArray<Any>(1)
        bindings.put(BR.OnlyTextDetailsVM, this)
        return bindings
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || javaClass != other.javaClass) {
            return false
        }

        other as OnlyTextDetailsItem
        // itemKey does not take part, so equal texts under different keys still compare equal.
        return detailsText == other.detailsText
    }

    override fun hashCode(): Int = detailsText.hashCode()
}
