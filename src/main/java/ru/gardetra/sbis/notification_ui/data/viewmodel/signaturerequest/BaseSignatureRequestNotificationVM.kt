/*
 * Holds the shared display state of a signature-request notification: an icon, message, details
 * and up to two optional buttons. The button-text getters read the buttons null-safely for
 * binding. equals and hashCode add message, details and both buttons to the superclass comparison;
 * icon takes no part in either.
 */
package ru.gardetra.sbis.notification_ui.data.viewmodel.signaturerequest

import ru.gardetra.sbis.notification_ui.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationButtonVM
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Абстрактную модель данных для отображения уведомления о запросе на действие с подписью.
 */
internal abstract class BaseSignatureRequestNotificationVM(
    uuid: String
) : BaseNotificationVM(uuid) {

    var icon: SabyFontIcon? = null
    var message: String? = null
    var details: String? = null

    var primaryButton: NotificationButtonVM? = null

    var button: NotificationButtonVM? = null

    fun primaryButtonText() = primaryButton?.buttonText

    fun buttonText() = button?.buttonText

    /**
     * True when at least one button is set; false only when both are null.
     */
    fun needShowButtons(): Boolean =
        button != null || primaryButton != null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Runtime classes must match exactly, so two different subclasses with the same fields are
        // never equal.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as BaseSignatureRequestNotificationVM

        if (message != other.message) return false
        if (details != other.details) return false
        if (button != other.button) return false
        if (primaryButton != other.primaryButton) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (details?.hashCode() ?: 0)
        result = 31 * result + (button?.hashCode() ?: 0)
        result = 31 * result + (primaryButton?.hashCode() ?: 0)
        return result
    }
}
