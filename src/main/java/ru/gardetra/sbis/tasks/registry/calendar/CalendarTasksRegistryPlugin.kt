/*
 * Registers the calendar tasks module with the plugin system: it publishes CalendarTasksFeature,
 * served by CalendarTasksFeatureImpl, and declares the features it needs. The Dependency builder
 * stores each supplied FeatureProvider in a private field. Four of these providers are required,
 * and TasksCreateFeature is optional. The lazy dependencies property later resolves those
 * providers once into a CalendarTasksRegistryDependencies bundle, so it must only be read after
 * the plugin system has filled the fields.
 */
package ru.gardetra.sbis.tasks.registry.calendar

import ru.gardetra.sbis.common.filters_panel.FiltersPanelApi
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.edo_decl.passage.PassageComponentFactory
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.tasks.feature.CalendarTasksFeature
import ru.gardetra.sbis.tasks.feature.TasksCreateFeature
import ru.gardetra.sbis.verification_decl.login.LoginInterface

object CalendarTasksRegistryPlugin : BasePlugin<Unit>() {

    /**
     * Evaluated on first read and then cached. Each provider's get() runs at that moment, not at
     * registration. Reading it before the require callbacks have run throws
     * UninitializedPropertyAccessException from the lateinit fields.
     */
    internal val dependencies by lazy {
        val loginInterface = loginInterfaceProviderProvider.get().loginInterface
        val passageComponentFactory = passageComponentFactoryProvider.get()
        val recipientSelectionProvider = recipientSelectionProvider.get()
        val filtersPanelApi = filtersPanelApiProvider.get()
        // With ?. a missing TasksCreateFeature leaves the field at its null default, and null is
        // passed as the last constructor argument.
        val menuManager = tasksCreateFeatureProvider?.get()
        CalendarTasksRegistryDependencies(
                loginInterface,
                passageComponentFactory,
                recipientSelectionProvider,
                filtersPanelApi,
                menuManager
        )
    }

    /**
     * Exposes one feature. The lambda returns CalendarTasksFeatureImpl by reference rather than
     * constructing a new instance.
     */
    override val api: Set<FeatureWrapper<CalendarTasksFeature>> = setOf(
            FeatureWrapper(CalendarTasksFeature::class.java) { CalendarTasksFeatureImpl }
    )

    /**
     * Each callback assigns its provider to one of the fields below. The required ones back
     * lateinit fields read by dependencies, and the optional one stays null if the feature is
     * absent.
     */
    override val dependency: Dependency = Dependency.Builder()
            .require(LoginInterface.Provider::class.java) { loginInterfaceProviderProvider = it }
            .require(PassageComponentFactory::class.java) { passageComponentFactoryProvider = it }
            .require(RecipientSelectionProvider::class.java) { recipientSelectionProvider = it }
            .require(FiltersPanelApi::class.java) { filtersPanelApiProvider = it }
            .optional(TasksCreateFeature::class.java) { tasksCreateFeatureProvider = it }
            .build()

    override val customizationOptions = Unit

    // Зависимости
    private var tasksCreateFeatureProvider: FeatureProvider<TasksCreateFeature>? = null // Может быть null
    private lateinit var loginInterfaceProviderProvider: FeatureProvider<LoginInterface.Provider>
    private lateinit var passageComponentFactoryProvider: FeatureProvider<PassageComponentFactory>
    private lateinit var recipientSelectionProvider: FeatureProvider<RecipientSelectionProvider>
    private lateinit var filtersPanelApiProvider: FeatureProvider<FiltersPanelApi>

}
