package ru.gardetra.sbis.tasks.registry.person

import ru.gardetra.sbis.common.filters_panel.FiltersPanelApi
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Данные о зависимостях реестра задач персоны.
 */
internal class PersonTasksRegistryDependencies(
    val loginInterface: LoginInterface,
    val filtersPanelApi: FiltersPanelApi
)
