package ru.gardetra.sbis.notification_settings.data

/**
 * Действие переключения значения настроек, которое получаем/сохраняем в [SharedPreferences].
 * @param key ключ для доступа к настройке.
 *
 */
internal open class SharedPreferenceAction(@JvmField val key: String) :
    NotificationSettingsToggleAction() {

    /**
     * The preference key also serves as the action id.
     */
    override fun getActionId(): String = key

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class is compared, so a StablePushAction never equals a plain
        // SharedPreferenceAction with the same key.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as SharedPreferenceAction

        if (key != other.key) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + key.hashCode()
        return result
    }

}
