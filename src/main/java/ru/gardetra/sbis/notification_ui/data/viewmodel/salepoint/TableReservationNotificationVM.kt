/*
 * Holds the data for a table reservation notification. It adds start time text and details to the
 * sale point fields held by its own SalePointNotificationVMDelegate. equals and hashCode include
 * the base class, those shared fields and the two strings, in the same order.
 */
package ru.gardetra.sbis.notification_ui.data.viewmodel.salepoint

import android.util.SparseArray
import ru.gardetra.sbis.notification_ui.BR
import ru.gardetra.sbis.notification_ui.data.viewmodel.BaseNotificationVM
import java.util.Objects

/**
 * Класс описывающий бронирование стола.
 */
internal class TableReservationNotificationVM(uuid: String) :
    BaseNotificationVM(uuid), SalePointNotificationVM by SalePointNotificationVMDelegate() {
    var startTimeTitle: String? = null
    var details: String? = null
    /**
     * Passes this object to the layout as its only binding variable.
     */
    override fun createBindingVariables(): SparseArray<Any> {
        val array = SparseArray<Any>(1)
        array.put(BR.TableReservationVM, this)
        return array
    }

    /**
     * Instances of different classes are never equal, even with identical field values, because
     * the javaClass comparison fails first.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false
        other as TableReservationNotificationVM
        if (!salePointContentEquals(other)) return false
        if (!Objects.equals(startTimeTitle, other.startTimeTitle)) return false
        return Objects.equals(details, other.details)
    }

    /**
     * Must stay in step with equals. For example, if both extra strings are null, each adds 0
     * after its multiply.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + salePointContentHashCode()
        result = 31 * result + (startTimeTitle?.hashCode() ?: 0)
        result = 31 * result + (details?.hashCode() ?: 0)
        return result
    }
}
