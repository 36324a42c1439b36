/*
 * Plugs the employees section into the main screen and offers the plugin object itself as
 * PersonRegistryFeature. Its dependency declaration stores the provider of the
 * employees-and-contacts host fragment factory in a lateinit field. The entry's createScreen and
 * the createAddon extension both read that field later, so neither may run before the plugin
 * framework delivers the provider.
 */
package ru.gardetra.sbis.employees_main_screen_addon

import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.employee.employees_declaration.EmployeesAndContactsHostFragmentFactory
import ru.gardetra.sbis.employee.employees_declaration.PersonRegistryFeature
import ru.gardetra.sbis.main_screen_decl.content.MainScreenEntry
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * [Плагин][Plugin] для добавления в главный экран иконки сотрудников.
 */
@ExcludeFromCoverageGenerated
object EmployeesMainScreenAddonPlugin : BasePlugin<Unit>(),
    PersonRegistryFeature {

    override val api = setOf<FeatureWrapper<out Feature>>(
        FeatureWrapper(MainScreenEntry::class.java) {
            EmployeesMainScreenEntry(id = NavxId.STAFF)
        },
        FeatureWrapper(PersonRegistryFeature::class.java) {
            // Returns the singleton object, so every request for this feature gets the same
            // instance.
            EmployeesMainScreenAddonPlugin
        },
    )

    /**
     * Assigned only in the require callback below; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var employeesRegistryFragmentFactoryProvider: FeatureProvider<EmployeesAndContactsHostFragmentFactory>

    /**
     * @see Plugin.getDependency
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(EmployeesAndContactsHostFragmentFactory::class.java) { providerFeature ->
            employeesRegistryFragmentFactoryProvider = providerFeature
        }
        .build()

    override val customizationOptions: Unit = Unit
}
