/*
 * Parcelable recipe handed to the movable panel. createFragment builds a new
 * AddressChooserSearchFragment from the input parameters it carries.
 */
package ru.gardetra.sbis.address_chooser.impl.search_panel.screen

import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

/**
 * Создаёт содержимое панели поиска адреса.
 */
@Parcelize
internal class AddressChooserSearchContentCreator(
    private val inputParams: AddressChooserSearchContract.InputParams
) : ContentCreatorParcelable {

    override fun createFragment(): Fragment = AddressChooserSearchFragment.newInstance(inputParams)
}
