package ru.gardetra.sbis.base_app_components.settings

import ru.gardetra.sbis.settings_screen.content.ContentHolder

/**
 * Модель экрана настроек.
 *
 * @property items пункты настроек экрана.
 * @property screenTitle заголовок экрана; null - стандартный заголовок "Настройки".
 */
class SettingsModel(
    val items: ContentHolder,
    val screenTitle: String? = null
)
