/*
 * Describes the event that opens the channel-name edit dialog and carries one flag, which takes
 * part in equality and hashing.
 */
package ru.gardetra.sbis.notification_settings.data

import kotlin.jvm.JvmField

/**
 * Событие для автоматического показа диалогового окна редактирования названия канала для сервиса уведомлений
 */
class EditChannelTextAction(@JvmField val supportNativeChannels: Boolean) : NotificationSettingsTextAction() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        // The class check above guarantees this cast succeeds; instances that differ only in the
        // flag are unequal.
        other as EditChannelTextAction

        if (supportNativeChannels != other.supportNativeChannels) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + supportNativeChannels.hashCode()
        return result
    }
}
