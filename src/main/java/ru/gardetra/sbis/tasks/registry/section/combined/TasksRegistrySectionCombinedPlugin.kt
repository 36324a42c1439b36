package ru.gardetra.sbis.tasks.registry.section.combined

import ru.gardetra.sbis.main_screen_decl.content.MainScreenEntry
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.tasks.feature.TasksCreateFeature
import ru.gardetra.sbis.tasks.registry.section.TasksRegistrySectionDependencies
import ru.gardetra.sbis.tasks.registry.section.TasksRegistrySectionPlugin
import ru.gardetra.sbis.toolbox_decl.toolbar.ToolbarTabsController

/**
 * Плагин раздела "Задачи", работающего с объединённым списком задач
 * "Мне" и "От меня" с помощью табов.
 */
object TasksRegistrySectionCombinedPlugin : TasksRegistrySectionPlugin() {
    /**
     * Publishes the combined entry object as this plugin's MainScreenEntry feature.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
            FeatureWrapper(MainScreenEntry::class.java) { TasksRegistrySectionCombinedMainScreenEntry }
    )

    /**
     * Assigned in resolveDependencyProviders; reading dependencies before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var toolbarTabsControllerProvider: FeatureProvider<ToolbarTabsController>

    /**
     * Declared optional, so this stays null when no provider exists, and tasksCreateFeature is
     * then null.
     */
    private var tasksCreateFeatureProvider: FeatureProvider<TasksCreateFeature>? = null

    /**
     * Calls super first, so the base section's dependencies are declared along with these.
     */
    override fun resolveDependencyProviders(builder: Dependency.Builder): Dependency.Builder =
        // Called from the base constructor, before INSTANCE is set: a lambda here would reach super
        // through INSTANCE and fail, so super is called directly.
        super.resolveDependencyProviders(builder)
            .require(ToolbarTabsController::class.java) { toolbarTabsControllerProvider = it }
            .optional(TasksCreateFeature::class.java) { tasksCreateFeatureProvider = it }

    /**
     * The providers are read once, on first access; the values stay fixed for the plugin's
     * lifetime.
     */
    internal val dependencies: TasksRegistrySectionCombinedDependencies by lazy {
        TasksRegistrySectionCombinedDependencies(
                toolbarTabsController = toolbarTabsControllerProvider.get(),
                tasksCreateFeature = tasksCreateFeatureProvider?.get(),
        )
    }

    /** @SelfDocumented */
    internal val sectionDependency: TasksRegistrySectionDependencies
        get() = TasksRegistrySectionPlugin.sectionDependencyInstance
}
