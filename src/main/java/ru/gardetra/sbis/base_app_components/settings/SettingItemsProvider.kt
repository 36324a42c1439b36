package ru.gardetra.sbis.base_app_components.settings

import androidx.annotation.MainThread

/**
 * Поставщик настроек, которые показывает экран настроек приложения.
 */
interface SettingItemsProvider {

    /**
     * Подготовить данные настроек (данные пользователя, доступность пунктов). Вызывается до [provide].
     */
    suspend fun prepare()

    /**
     * Сформировать модель экрана настроек из данных, подготовленных в [prepare].
     */
    @MainThread
    fun provide(): SettingsModel
}
