/*
 * Provides ThemeRepositoryProvider as a singleton object that wraps a given controller provider in
 * a ThemeRepositoryImpl.
 */
package ru.gardetra.sbis.communicator.crud

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.communicator.common.crud.ThemeRepository
import ru.gardetra.sbis.communicator.common.crud.ThemeRepositoryProvider
import ru.gardetra.sbis.communicator.generated.ThemeController

/**
 * Фасад модуля communicator-crud: поставляет репозиторий тем.
 */
internal object CommunicatorCrudFacade : ThemeRepositoryProvider {

    /**
     * Each call builds a new repository; nothing is cached between calls.
     */
    override fun getThemeRepository(themeController: DependencyProvider<ThemeController>): ThemeRepository =
        ThemeRepositoryImpl(themeController)
}
