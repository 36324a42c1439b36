/*
 * Adds message text and an event UUID to the base notification. Equals compares both fields, while
 * hashCode folds in only the text.
 */
package ru.gardetra.sbis.notification_ui.data.viewmodel.violation

import java.util.UUID
import ru.gardetra.sbis.notification_ui.data.viewmodel.BaseNotificationVM

/**
 * Базовый класс для оповещений нарушений стандарта качества.
 *
 * @param[uuid] Идентификатор оповещения.
 */
internal abstract class BaseViolationNotificationVM(uuid: String) : BaseNotificationVM(uuid) {

    /** Текст сообщения. */
    var text: String? = null

    /** Идентификатор события нарушения стандарта качества. */
    var violationEventUuid: UUID? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as BaseViolationNotificationVM

        if (text != other.text) return false
        if (violationEventUuid != other.violationEventUuid) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashing only text, which is a subset of what equals compares, still gives equal objects
        // equal hashes. Objects that differ only in violationEventUuid get the same hash.
        var result = super.hashCode()
        result = 31 * result + (text?.hashCode() ?: 0)
        return result
    }
}
