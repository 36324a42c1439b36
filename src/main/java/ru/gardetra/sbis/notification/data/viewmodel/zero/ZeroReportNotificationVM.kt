/*
 * View model for a zero report notification: it keeps an optional message and icon string and
 * exposes itself to data binding under BR.ZeroReportVM.
 */
package ru.gardetra.sbis.notification.data.viewmodel.zero

import android.util.SparseArray

import ru.gardetra.sbis.notification.BR
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM

class ZeroReportNotificationVM(id: String) : BaseNotificationVM(id) {
    var message: String? = null
    var icon: String? = null

    override fun createBindingVariables(): SparseArray<Any> {
        val sparseArray = SparseArray<Any>(1)
        sparseArray.put(BR.ZeroReportVM, this)
        return sparseArray
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class must match and the base comparison must pass before message and icon are
        // compared.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ZeroReportNotificationVM

        if (message != other.message) return false
        if (icon != other.icon) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Mixes the base hash with message, then icon, each null counting as 0.
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        return result
    }
}
