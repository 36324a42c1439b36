/*
 * Checks which map plugins DefaultMapPluginsFactory creates from the address model in the input
 * params. With no address, the list holds MoveToUserLocationPlugin and no
 * HideSkeletonOnMapReadyPlugin; with an address that has coordinates, the choice is reversed. Each
 * test builds the list through one helper and inspects it by type.
 */
package ru.gardetra.sbis.address_chooser.impl.map.plugins

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.address_chooser.api.AddressChooserOnMapFeature
import ru.gardetra.sbis.address_chooser.api.model.AddressCoordinate
import ru.gardetra.sbis.address_chooser.api.model.AddressModel
import ru.gardetra.sbis.address_chooser.impl.map.content.ui.AddressChooserOnMapContentContract
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItem

/**
 * Карта выбора адреса: без адреса камера ждёт местоположения пользователя, с адресом скелетон
 * снимается по готовности карты; панель опускается, когда пользователь двигает карту.
 */
@RunWith(RobolectricTestRunner::class)
class DefaultMapPluginsFactoryTest {

    /**
     * Only addressModel differs between the tests; the other input params keep their defaults.
     */
    private fun plugins(addressModel: AddressModel?) = DefaultMapPluginsFactory(
        AddressChooserOnMapFeature.InputParams(AddressChooserOnMapContentContract.InputParams(addressModel = addressModel))
    ).create()

    @Test
    fun `without an address the camera waits for the user's location`() {
        val plugins = plugins(addressModel = null)

        assertTrue(plugins.any { it is MoveToUserLocationPlugin })
        assertTrue(plugins.none { it is HideSkeletonOnMapReadyPlugin })
        // The UI items of all plugins are pooled, and single requires exactly one MoveablePanel
        // among them.
        val panel = plugins.flatMap { it.provideUiItems() }.filterIsInstance<UiItem.MoveablePanel>().single()
        assertTrue(panel.scrollToBottomOnDragStart)
    }

    @Test
    fun `with an address the skeleton hides once the map is ready`() {
        // The default model gets coordinates here, and that alone is expected to switch which of
        // the two plugins is created.
        val plugins = plugins(AddressModel.default().copy(coords = AddressCoordinate(55.7, 37.6)))

        assertTrue(plugins.any { it is HideSkeletonOnMapReadyPlugin })
        assertTrue(plugins.none { it is MoveToUserLocationPlugin })
    }
}
