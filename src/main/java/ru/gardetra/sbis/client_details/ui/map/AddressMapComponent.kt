package ru.gardetra.sbis.client_details.ui.map

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.address_chooser.api.AddressChooserMapComponent

/**
 * Компонент карты адреса для которого nested-слушателем результата является фрагмент.
 *
 * @param fragment         компонент-владелец
 * @param onLaunchMap      действие отображения фрагмента [fragment] c диалоговым тегом [tag] .
 * @param addressResultAction действие обработки результата [result] выбора адреса на карте.
 */
class AddressMapComponent(
    private val fragment: Fragment,
    private val onLaunchMap: (fragment: Fragment, tag: String) -> Unit,
    private val addressResultAction: (result: AddressChooserMapComponent.Result) -> Unit
) : AddressChooserMapComponent {

    /**
     * The owner's child manager, so the map is shown nested inside the owner fragment and tied to
     * its lifecycle.
     */
    override val fragmentManager: FragmentManager
        get() = fragment.childFragmentManager

    /**
     * Here the parameter fragment is the map to show, not the owner.
     */
    override fun launchMap(fragment: Fragment, tag: String) = onLaunchMap(fragment, tag)

    override fun onMapResult(result: AddressChooserMapComponent.Result) = addressResultAction(result)
}
