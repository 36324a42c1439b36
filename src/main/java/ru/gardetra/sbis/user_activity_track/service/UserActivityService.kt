package ru.gardetra.sbis.user_activity_track.service

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Сервис регистрации активности пользователя на экранах приложения.
 */
interface UserActivityService : Feature {

    /**
     * Начать периодически регистрировать активность пользователя на экране.
     * @param screenName наименование экрана (действия)
     */
    fun startPeriodicallyRegisterActivity(screenName: String)

    /**
     * Прекратить периодическую регистрацию активности на экране.
     * @param screenName наименование экрана (действия)
     */
    fun stopPeriodicallyRegisterActivity(screenName: String)
}
