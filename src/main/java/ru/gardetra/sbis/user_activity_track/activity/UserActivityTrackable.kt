package ru.gardetra.sbis.user_activity_track.activity

/**
 * Экран (активити), активность пользователя на котором отслеживается.
 */
interface UserActivityTrackable {

    /** Наименование экрана для регистрации активности. */
    val screenName: String

    /** Включено ли отслеживание активности на экране. */
    val isTrackActivityEnabled: Boolean
}
