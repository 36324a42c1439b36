/*
 * Runs the on-map address chooser inside the full application under Robolectric with native
 * graphics. It waits for application startup, takes AddressChooserOnMapFeature from the plugin's
 * api and lets the launch callback add the returned fragment to a real activity. It then pumps the
 * main looper until the nested SabyMapsFragment is resumed and its view tree holds a MapView.
 */
package ru.gardetra.sbis.address_chooser

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.maplibre.android.maps.MapView
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.gardetra.saby.my.awaitInit
import ru.gardetra.saby.my.NativeLibraryDirShadow
import ru.gardetra.saby.my.SbisApplication
import ru.gardetra.sbis.address_chooser.api.AddressChooserOnMapFeature
import ru.gardetra.sbis.address_chooser.impl.map.content.ui.AddressChooserOnMapContentContract
import ru.gardetra.sbis.saby_maps.SabyMapsFragment

/**
 * Выбор адреса на карте в приложении: экран, который открывает [AddressChooserOnMapFeature]
 * зарегистрированного [AddressChooserPlugin], поднимает карту MapLibre (на заглушке нативной библиотеки).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SbisApplication::class, shadows = [NativeLibraryDirShadow::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AddressChooserMapScreenTest {

    @Test
    fun `the on-map feature opens the map screen with its map`() {
        // The plugin api is read only after startup has finished.
        awaitInit()
        val feature = AddressChooserPlugin.api
            .first { it.type == AddressChooserOnMapFeature::class.java }
            .provider.get() as AddressChooserOnMapFeature
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var screen: Fragment? = null

        feature.launchMap(
            AddressChooserOnMapFeature.InputParams(
                AddressChooserOnMapContentContract.InputParams(isReadOnly = true, fillAddressFromCurrentLocation = false)
            )
        ) { fragment, tag ->
            screen = fragment
            // commitNow attaches the fragment synchronously under the tag the feature supplies, so
            // it is in the activity before launchMap returns.
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, tag).commitNow()
        }
        // Twenty rounds of looper idling with 50 ms sleeps, about one second in total, give work
        // that arrives later a chance to run before the checks.
        settle(20)

        assertTrue(screen!!.isResumed)
        // single fails if there is no SabyMapsFragment among the child fragments or if there is
        // more than one.
        val map = screen!!.childFragmentManager.fragments.single { it is SabyMapsFragment }
        assertTrue(map.isResumed)
        assertTrue(map.requireView().findViewsOfType().isNotEmpty())
    }

    /**
     * Depth-first search of the view tree. The MapView branch is tested before the ViewGroup
     * branch, so a MapView is collected itself and its children are not searched.
     */
    private fun android.view.View.findViewsOfType(): List<MapView> = when (this) {
        is MapView -> listOf(this)
        is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).findViewsOfType() }
        else -> emptyList()
    }

    /**
     * Idling alone runs only what is already queued; the sleep lets delayed or other-thread work
     * reach the main looper before the next round.
     */
    private fun settle(times: Int) = repeat(times) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
}
