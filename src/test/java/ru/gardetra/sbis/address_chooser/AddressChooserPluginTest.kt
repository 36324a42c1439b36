/*
 * Checks the wiring of AddressChooserPlugin without showing a map. After registration and
 * initialize, the plugin's api yields AddressChooserOnMapFeature. Its launchMap hands the launch
 * callback an AddressChooserOnMapFragment, the contract's TAG and input params equal to those
 * passed in.
 */
package ru.gardetra.sbis.address_chooser

import android.app.Application
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.address_chooser.api.AddressChooserOnMapFeature
import ru.gardetra.sbis.address_chooser.impl.map.AddressChooserOnMapContract
import ru.gardetra.sbis.address_chooser.impl.map.AddressChooserOnMapFragment
import ru.gardetra.sbis.address_chooser.impl.map.content.ui.AddressChooserOnMapContentContract
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_manager.Tracer
import ru.gardetra.sbis.plugin_manager.fake
import ru.gardetra.sbis.plugin_manager.resolver.SimpleFeatureResolver
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Выбор адреса на карте: зарегистрированный [AddressChooserPlugin] отдаёт через [AddressChooserOnMapFeature]
 * экран карты с переданными ему параметрами.
 */
@RunWith(RobolectricTestRunner::class)
class AddressChooserPluginTest {

    private val application: Application = RuntimeEnvironment.getApplication()

    @Test
    fun `registered plugin launches the map screen with the given params`() {
        val manager = PluginManager(SimpleFeatureResolver(), Tracer.fake())
        // Only the plugin itself is registered before initialize.
        manager.registerPlugins(AddressChooserPlugin)
        manager.initialize(application, SbisThemedContext(application))
        val feature = AddressChooserPlugin.api
            .first { it.type == AddressChooserOnMapFeature::class.java }
            .provider.get() as AddressChooserOnMapFeature
        val params = AddressChooserOnMapFeature.InputParams(
            AddressChooserOnMapContentContract.InputParams(isReadOnly = true, fillAddressFromCurrentLocation = false)
        )
        var launched: Pair<Fragment, String>? = null

        // The callback only records the fragment and tag instead of committing them, so no
        // activity is needed.
        feature.launchMap(params) { fragment, tag -> launched = fragment to tag }

        // The double-bang requires launchMap to call the callback before it returns.
        val (fragment, tag) = launched!!
        assertTrue(fragment is AddressChooserOnMapFragment)
        assertEquals(AddressChooserOnMapContract.TAG, tag)
        // getInputParams is called inside with on the contract object, so it resolves in that
        // object's scope; the params are compared with equals.
        assertEquals(params, with(AddressChooserOnMapContract) { (fragment as AddressChooserOnMapFragment).getInputParams() })
    }
}
