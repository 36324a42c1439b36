/*
 * Checks that the plugin's dependency list depends on the complainEnabled option at the moment the
 * list is read. With complaints off, neither the complain service provider nor the complain
 * fragment feature appears at all. With complaints on, both appear among the required entries. The
 * option lives on the shared plugin object, so tearDown sets it back to false after the test.
 */
package ru.gardetra.sbis.communicator.sbis_conversation

import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.communication_decl.complain.ComplainFragmentFeature
import ru.gardetra.sbis.communication_decl.complain.ComplainService

/**
 * Зависимости плагина переписки: сервис и экран жалоб обязательны только при включённых жалобах.
 */
@RunWith(RobolectricTestRunner::class)
class CommunicatorSbisConversationPluginTest {

    @After
    fun tearDown() {
        CommunicatorSbisConversationPlugin.customizationOptions.complainEnabled = false
    }

    @Test
    fun `complain service and complain screen are required together only when complaints are enabled`() {
        val plugin = CommunicatorSbisConversationPlugin

        plugin.customizationOptions.complainEnabled = false
        // All entries are collected here, not only required ones, so the checks below show the
        // complain features are not even optional when complaints are off.
        val disabled = plugin.dependency.entries.map { it.featureClass }
        plugin.customizationOptions.complainEnabled = true
        // The list is read again after the option changes; only entries with isRequired set are
        // kept.
        val enabled = plugin.dependency.entries.filter { it.isRequired }.map { it.featureClass }

        assertFalse(ComplainService.Provider::class.java in disabled)
        assertFalse(ComplainFragmentFeature::class.java in disabled)
        assertTrue(ComplainService.Provider::class.java in enabled)
        assertTrue(ComplainFragmentFeature::class.java in enabled)
    }
}
