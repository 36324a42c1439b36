/*
 * Holds the shared state of work-shift notification view models (status, action button and day
 * view manager) and exposes the object to data binding. The subclasses in this package declare no
 * members of their own, so they differ only by runtime class. Equality and hashing combine the
 * base notification's comparison with these three fields.
 */
package ru.gardetra.sbis.notification.data.viewmodel.workshift

import android.util.SparseArray

import ru.gardetra.sbis.notification.BR
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonVM
import ru.gardetra.sbis.notification.data.viewmodel.NotificationStatus
import ru.gardetra.sbis.notification.view.workshiftlistview.WorkShiftDayViewManager

/**
 * Базовая VM уведомления о рабочей смене
 */
abstract class BaseWorkShiftNotificationVM(id: String) : BaseNotificationVM(id) {

    /**
     * Статус уведомления
     */
    var status: NotificationStatus? = null
    /**
     * Кнопка действия в уведомлении
     */
    var button: NotificationButtonVM? = null
    /**
     * Менеджер отображения смены
     */
    var dayManager: WorkShiftDayViewManager? = null

    /**
     * Надпись на кнопке действия в уведомлении
     */
    val buttonText: String? get() = button?.buttonText

    /**
     * Binding gets a single entry that maps BR.BaseWorkShiftVM to this object, so layouts reach
     * status, button and buttonText through it.
     */
    override fun createBindingVariables(): SparseArray<Any> {
        val sparseArray = SparseArray<Any>(1)
        sparseArray.put(BR.BaseWorkShiftVM, this)
        return sparseArray
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required rather than an is-check, so, for example, Adding and
        // Cancelling VMs with equal id and fields are unequal.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as BaseWorkShiftNotificationVM

        if (status != other.status) return false
        if (button != other.button) return false
        if (dayManager != other.dayManager) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Each step multiplies by 31 before adding, so field order matters, and a null field
        // contributes 0.
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (button?.hashCode() ?: 0)
        result = 31 * result + (dayManager?.hashCode() ?: 0)
        return result
    }
}
