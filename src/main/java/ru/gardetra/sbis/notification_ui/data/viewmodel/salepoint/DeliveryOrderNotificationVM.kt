/*
 * Holds the data for an order delivery notification. It adds an order title and number to the sale
 * point fields that come from its own SalePointNotificationVMDelegate. Equality and hashing cover
 * the base class, the shared fields and both strings, in matching order.
 */
package ru.gardetra.sbis.notification_ui.data.viewmodel.salepoint

import android.util.SparseArray
import ru.gardetra.sbis.notification_ui.BR
import ru.gardetra.sbis.notification_ui.data.viewmodel.BaseNotificationVM
import java.util.Objects

/**
 * Класс описывающий доставку заказа.
 */
internal class DeliveryOrderNotificationVM(uuid: String) :
    BaseNotificationVM(uuid), SalePointNotificationVM by SalePointNotificationVMDelegate() {
    var orderTitle: String? = null
    var orderNumber: String? = null
    /**
     * Exposes this object to the layout under one binding variable.
     */
    override fun createBindingVariables(): SparseArray<Any> {
        val array = SparseArray<Any>(1)
        array.put(BR.DeliveryOrderVM, this)
        return array
    }

    /**
     * Objects.equals treats two nulls as equal, the same as Kotlin's != on the other files'
     * fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false
        other as DeliveryOrderNotificationVM
        if (!salePointContentEquals(other)) return false
        if (!Objects.equals(orderTitle, other.orderTitle)) return false
        return Objects.equals(orderNumber, other.orderNumber)
    }

    /**
     * A null title or number adds 0 before the next multiply by 31.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + salePointContentHashCode()
        result = 31 * result + (orderTitle?.hashCode() ?: 0)
        result = 31 * result + (orderNumber?.hashCode() ?: 0)
        return result
    }
}
