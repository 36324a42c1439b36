/*
 * Holds the message, details, icon and left and right buttons of a signature notification and
 * exposes itself to data binding as SignatureRequestVM. The button helpers let layouts read button
 * text and decide visibility without null checks of their own. equals and hashCode add message,
 * details and both buttons to the base class comparison.
 */
package ru.gardetra.sbis.notification.data.viewmodel.signaturerequest

import android.util.SparseArray
import ru.gardetra.sbis.notification.BR
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonVM

/**
 * Базовая View Model для уведомлений об ЭП.
 */
abstract class BaseSignatureRequestNotificationVM(type: String) : BaseNotificationVM(type) {

    /**
     * Содержимое уведомления
     */
    var details: String? = null

    /**
     * Иконка уведомления
     */
    var icon: String? = null

    /**
     * Заголовок уведомления
     */
    var message: String? = null

    /**
     * Правая кнопка уведомления
     */
    var primaryButton: NotificationButtonVM? = null

    /**
     * Левая кнопка уведомления
     */
    var button: NotificationButtonVM? = null

    /**
     * Получить текст правой кнопки уведомления
     */
    fun primaryButtonText() = primaryButton?.buttonText

    /**
     * Получить текст левой кнопки уведомления
     */
    fun buttonText() = button?.buttonText

    /**
     * Следует ли отображать кнопки.
     */
    fun needShowButtons() = button != null || primaryButton != null

    /**
     * A single entry, so capacity 1; subclasses that override this replace the variable name.
     */
    override fun createBindingVariables(): SparseArray<Any> =
        SparseArray<Any>(1).apply { put(BR.SignatureRequestVM, this@BaseSignatureRequestNotificationVM) }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        if (!super.equals(other)) return false

        other as BaseSignatureRequestNotificationVM

        if (message != other.message) return false
        if (details != other.details) return false
        // Buttons are compared through NotificationButtonVM's own equals.
        if (button != other.button) return false
        if (primaryButton != other.primaryButton) return false

        return true
    }

    /**
     * icon is left out of both equals and hashCode, so two instances that differ only in icon are
     * equal and hash alike.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (details?.hashCode() ?: 0)
        result = 31 * result + (button?.hashCode() ?: 0)
        result = 31 * result + (primaryButton?.hashCode() ?: 0)
        return result
    }
}
