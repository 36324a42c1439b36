package ru.gardetra.sbis.tasks.registry.section.navigation

import ru.gardetra.sbis.main_screen_decl.content.MainScreenEntry

/**
 * Базовая точка входа на главном экране (ConfigurableMainScreen) в раздел "Реестр задач"
 */
abstract class TasksRegistrySectionMainScreenEntry : MainScreenEntry {

    /**
     * The section's entry is not a tab; subclasses may override this.
     */
    override val isTab: Boolean = false
}
