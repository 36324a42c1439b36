/*
 * Holds the shift type, status, button and day view manager of a work-shift notification, and
 * binds the object under one data-binding variable id. The derived buttonText is null whenever no
 * button is set. Equality and hashing cover all four fields, including dayManager, so two
 * notifications match only if their managers are equal under that type's own equals.
 */
package ru.gardetra.sbis.notification_ui.data.viewmodel.workshift

import android.util.SparseArray
import ru.gardetra.sbis.notification_ui.BR
import ru.gardetra.sbis.notification_ui.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationButtonVM
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationStatus
import ru.gardetra.sbis.notification_ui.view.workshiftlistview.day.WorkShiftDayViewManager

/**
 * Базовый класс для оповещений о рабочих сменах.
 *
 * @param[uuid] Идентификатор оповещения.
 */
internal abstract class BaseWorkShiftNotificationVM(uuid: String) : BaseNotificationVM(uuid) {

    /** Тип смены. */
    var workShiftType: String? = null

    /** Статус оповещения. */
    var status: NotificationStatus? = null

    /** Кнопка оповещения. */
    var button: NotificationButtonVM? = null

    /** Текст кнопки. */
    val buttonText: String?
        get() = button?.buttonText

    /**
     * Менеджер отображения дня с рабочей сменой
     */
    var dayManager: WorkShiftDayViewManager? = null

    override fun createBindingVariables(): SparseArray<Any> {
        val result = SparseArray<Any>(1)
        result.put(BR.BaseWorkShiftVM, this)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class check keeps an added shift notification and a cancelled one apart, even when
        // they carry the same data.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as BaseWorkShiftNotificationVM

        if (workShiftType != other.workShiftType) return false
        if (status != other.status) return false
        if (button != other.button) return false
        if (dayManager != other.dayManager) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // There are four rounds of multiply-by-31-and-add, with null counting as 0. With every
        // field null the result is 923521 times the base hash.
        result = 31 * result + (workShiftType?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (button?.hashCode() ?: 0)
        result = 31 * result + (dayManager?.hashCode() ?: 0)
        return result
    }
}
