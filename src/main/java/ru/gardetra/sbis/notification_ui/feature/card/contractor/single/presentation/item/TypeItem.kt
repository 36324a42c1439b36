/*
 * Puts a notification header model into the list as a binding item. Every instance uses the class
 * name as its base identifier and defers equality and hashing to the header model.
 */
package ru.gardetra.sbis.notification_ui.feature.card.contractor.single.presentation.item

import android.util.SparseArray

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common_views.notification.NotificationHeaderVM
import ru.gardetra.sbis.notification_ui.BR
import ru.gardetra.sbis.notification_ui.data.viewmodel.ClickableNotificationVM

class TypeItem(val headerModel: NotificationHeaderVM)
    : UniversalBindingItem(TypeItem::class.java.name),
    ClickableNotificationVM {

    override fun getViewType(): Int = 0

    override fun createBindingVariables(): SparseArray<Any> {
        val bindings = SparseArray<Any>(1)
        bindings.put(BR.TypeVM, this)
        return bindings
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as TypeItem

        return headerModel == other.headerModel
    }

    /**
     * Hashes the same field that equals compares, so equality and hashing depend on one value.
     */
    override fun hashCode() = headerModel.hashCode()
}
