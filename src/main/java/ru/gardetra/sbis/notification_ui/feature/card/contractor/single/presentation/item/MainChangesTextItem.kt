/*
 * Presents a nullable main-changes string as a binding list item. Every instance hands the same
 * class name to the base constructor, so only the text tells instances apart in equals and
 * hashCode.
 */
package ru.gardetra.sbis.notification_ui.feature.card.contractor.single.presentation.item

import android.util.SparseArray

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.notification_ui.BR
import ru.gardetra.sbis.notification_ui.data.viewmodel.ClickableNotificationVM

class MainChangesTextItem(val text: String?)
    : UniversalBindingItem(MainChangesTextItem::class.java.name),
    ClickableNotificationVM {

    override fun getViewType(): Int = 1

    override fun createBindingVariables(): SparseArray<Any> {
        val bindings = SparseArray<Any>(1)
        bindings.put(BR.MainChangesTextVM, this)
        return bindings
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as MainChangesTextItem
        return text == other.text
    }

    /**
     * A null text hashes to 0, matching equals, where two null texts compare equal.
     */
    override fun hashCode(): Int = text?.hashCode() ?: 0
}
