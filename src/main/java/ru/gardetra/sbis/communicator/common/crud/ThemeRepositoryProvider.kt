package ru.gardetra.sbis.communicator.common.crud

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.communicator.generated.ThemeController
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик [ThemeRepository].
 */
interface ThemeRepositoryProvider : Feature {

    /** Репозиторий тем поверх контроллера [themeController]. */
    fun getThemeRepository(themeController: DependencyProvider<ThemeController>): ThemeRepository
}
