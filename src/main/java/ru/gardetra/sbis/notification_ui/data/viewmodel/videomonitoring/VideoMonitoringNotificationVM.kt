/*
 * Carries the message text and an optional button for a video-monitoring notification, and binds
 * the whole object under one data-binding variable id. The derived buttonText reads through the
 * button and is null when no button is set. Equality and hashing extend the base class with both
 * fields.
 */
package ru.gardetra.sbis.notification_ui.data.viewmodel.videomonitoring

import android.util.SparseArray
import ru.gardetra.sbis.notification_ui.BR
import ru.gardetra.sbis.notification_ui.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationButtonVM

/**
 * Базовый класс для оповещений, связанных с видеонаблюдением.
 *
 * @param[uuid] UUID события.
 */
internal abstract class VideoMonitoringNotificationVM(uuid: String) : BaseNotificationVM(uuid) {

    /** Текст сообщения. */
    var userMessage: String? = null

    /**
     * Кнопка оповещения.
     */
    var button: NotificationButtonVM? = null

    /** Текст кнопки. */
    val buttonText: String?
        get() = button?.buttonText

    override fun createBindingVariables(): SparseArray<Any> {
        val result = SparseArray<Any>(1)
        result.put(BR.VideoMonitoringNotificationVM, this)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes keeps a loss-of-connection notification and a motion
        // notification with equal fields from matching.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as VideoMonitoringNotificationVM

        if (userMessage != other.userMessage) return false
        if (button != other.button) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // With userMessage and button both null, the result is 961 times the base hash.
        result = 31 * result + (userMessage?.hashCode() ?: 0)
        result = 31 * result + (button?.hashCode() ?: 0)
        return result
    }
}
