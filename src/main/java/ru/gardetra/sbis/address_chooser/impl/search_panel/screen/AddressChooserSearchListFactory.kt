/*
 * Parcelable factory passed to the list provider. create returns a new
 * AddressChooserSearchListFragment that carries the given input parameters in its arguments.
 */
package ru.gardetra.sbis.address_chooser.impl.search_panel.screen

import kotlinx.parcelize.Parcelize

/**
 * Фабрика фрагмента списка найденных адресов [AddressChooserSearchListFragment].
 */
@Parcelize
internal class AddressChooserSearchListFactory : AddressChooserSearchContract.HACFragmentFactory {

    override fun create(params: AddressChooserSearchContract.InputParams) =
        AddressChooserSearchListFragment.newInstance(params)
}
