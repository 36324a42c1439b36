/*
 * Holds the data for a beauty salon booking notification. Its own fields are visit date, start
 * time text and employee. Client info, product list manager, status, button and comment come from
 * a fresh SalePointNotificationVMDelegate through Kotlin interface delegation. equals and hashCode
 * both combine the base class result, the shared sale point fields and the three own fields, so a
 * new field must be added to both.
 */
package ru.gardetra.sbis.notification_ui.data.viewmodel.salepoint

import android.util.SparseArray
import ru.gardetra.sbis.notification_ui.BR
import ru.gardetra.sbis.notification_ui.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification_ui.view.person.PersonVM
import java.util.Date

/**
 * Класс описывающий данные, необходимые для отображения записи в салон красоты.
 */
internal class BeautySalonRecordingNotificationVM(uuid: String) :
    BaseNotificationVM(uuid), SalePointNotificationVM by SalePointNotificationVMDelegate() {
    var dateOfVisit: Date? = null
    var startTimeTitle: String? = null
    var employeeData: PersonVM? = null
    /**
     * A card can be opened only when the inherited clickAction is set.
     */
    override fun canOpenCard(): Boolean {
        return clickAction != null
    }

    /**
     * Registers this object under its single binding id, so the layout reads every field directly
     * from this instance.
     */
    override fun createBindingVariables(): SparseArray<Any> {
        val array = SparseArray<Any>(1)
        array.put(BR.BeautySalonRecordingVM, this)
        return array
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // The javaClass check above makes the cast below safe. Base equality is tested before the
        // delegated sale point fields and the own fields.
        if (!super.equals(other)) return false
        other as BeautySalonRecordingNotificationVM
        if (!salePointContentEquals(other)) return false
        if (dateOfVisit != other.dateOfVisit) return false
        if (startTimeTitle != other.startTimeTitle) return false
        return if (employeeData != other.employeeData) false else true
    }

    /**
     * Follows the same field order as equals, so equal objects get equal hashes.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + salePointContentHashCode()
        result = 31 * result + (dateOfVisit?.hashCode() ?: 0)
        result = 31 * result + (startTimeTitle?.hashCode() ?: 0)
        result = 31 * result + (employeeData?.hashCode() ?: 0)
        return result
    }
}
