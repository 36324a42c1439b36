/*
 * Holds a missed call's phone, caller data and optional button for data binding, and compares
 * instances by the base fields plus those three; the button's icon and text are read through the
 * button and not stored separately.
 */
package ru.gardetra.sbis.notification_ui.data.viewmodel

import android.util.SparseArray
import ru.gardetra.sbis.notification_ui.BR
import ru.gardetra.sbis.notification_ui.view.person.PersonVM
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * ViewModel для данных пропущенного звонка [BaseNotificationVM]
 */
internal class MissedCallNotificationVM(documentId: String) : BaseNotificationVM(documentId) {

    /**
     * Номер звонившего
     */
    var phone: String? = null

    /**
     * Данные о звонившем
     */
    var callerData: PersonVM? = null

    /**
     * Действие по нажатию на кнопку
     */
    var button: NotificationButtonVM? = null

    /**
     * Иконка кнопки
     */
    val buttonIcon: SabyFontIcon?
        get() = button?.icon

    /**
     * Текст кнопки
     */
    val buttonText: String?
        get() = button?.buttonText

    /**
     * Registers this instance as the only binding variable, under BR.MissedCallVM.
     */
    override fun createBindingVariables(): SparseArray<Any> {
        val vars = SparseArray<Any>(1)
        vars.put(BR.MissedCallVM, this)
        return vars
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as MissedCallNotificationVM

        if (phone != other.phone) return false
        // Caller and button are compared with their own equals, so NotificationButtonVM's rules
        // decide whether two buttons match.
        if (callerData != other.callerData) return false
        if (button != other.button) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same fields in the same order as equals, with each null adding 0.
        var result = super.hashCode()
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (callerData?.hashCode() ?: 0)
        result = 31 * result + (button?.hashCode() ?: 0)
        return result
    }
}
