package ru.gardetra.sbis.tasks.registry.section.combined

import ru.gardetra.sbis.tasks.feature.TasksCreateFeature
import ru.gardetra.sbis.toolbox_decl.toolbar.ToolbarTabsController

/**
 * Внешние зависимости совместной страницы реестра задач.
 *
 * @property toolbarTabsController Контроллер вкладок тулбара.
 * @property tasksCreateFeature Создание новой записи.
 */
class TasksRegistrySectionCombinedDependencies(
    val toolbarTabsController: ToolbarTabsController,
    val tasksCreateFeature: TasksCreateFeature?
)
