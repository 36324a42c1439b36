package ru.gardetra.sbis.socnet_rating.ui.ratingdetails

import java.util.UUID

/**
 * Определяет методы для возможности открыть настройки профиля.
 */
interface ProfileOpener {

    /**
     * Метод открытия экрана настроек профиля пользователя [uuid].
     */
    fun showUserProfile(uuid: UUID)
}
