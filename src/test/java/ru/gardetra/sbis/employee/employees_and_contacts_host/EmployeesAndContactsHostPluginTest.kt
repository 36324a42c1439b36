/*
 * Registers EmployeesAndContactsHostPlugin in a fresh PluginManager, initializes it, then takes
 * the host fragment factory from the plugin's api list. The factory is expected to return an
 * EmployeesAndContactsHostFragment whose arguments carry the requested content type by its enum
 * name. Registration, then initialization, then lookup is the order the test follows.
 */
package ru.gardetra.sbis.employee.employees_and_contacts_host

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.employee.employees_declaration.EmployeesAndContactsContentType
import ru.gardetra.sbis.employee.employees_declaration.EmployeesAndContactsHostFragmentFactory
import ru.gardetra.sbis.plugin_manager.FeatureStandIns
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_manager.Tracer
import ru.gardetra.sbis.plugin_manager.fake
import ru.gardetra.sbis.plugin_manager.resolver.SimpleFeatureResolver
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Сотрудники и контрагенты: зарегистрированный [EmployeesAndContactsHostPlugin] инициализируется и
 * отдаёт экран-хост с открываемой вкладкой.
 */
@RunWith(RobolectricTestRunner::class)
class EmployeesAndContactsHostPluginTest {

    private val application: Application = RuntimeEnvironment.getApplication()

    @Test
    fun `registered plugin provides the employees and contacts host screen`() {
        val manager = PluginManager(SimpleFeatureResolver(), Tracer.fake())
        // The plugin is registered together with FeatureStandIns built for it, then initialized
        // with the Robolectric application and a themed context.
        manager.registerPlugins(EmployeesAndContactsHostPlugin, FeatureStandIns(EmployeesAndContactsHostPlugin))
        manager.initialize(application, SbisThemedContext(application))

        // first throws NoSuchElementException if the plugin exposes no entry of this factory type;
        // the provider's value is cast to the factory interface.
        val factory = EmployeesAndContactsHostPlugin.api
            .first { it.type == EmployeesAndContactsHostFragmentFactory::class.java }
            .provider.get() as EmployeesAndContactsHostFragmentFactory
        val screen = factory.createEmployeesAndContactsHostFragment(EmployeesAndContactsContentType.EMPLOYEES_AND_CONTACTS)

        assertTrue(screen is EmployeesAndContactsHostFragment)
        // The content type is stored as the enum's name under the "contentType" argument key, not
        // as the enum value itself.
        assertEquals(
            EmployeesAndContactsContentType.EMPLOYEES_AND_CONTACTS.name,
            screen.requireArguments().getString("contentType")
        )
    }
}
