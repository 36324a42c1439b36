/*
 * Parcelable factory that keeps the input parameters and, on each createEntry call, passes them to
 * AddressViewEntry.newInstance and returns the entry it gives.
 */
package ru.gardetra.sbis.address_chooser.impl.map.address_view_entry

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.address_chooser.api.feature.addon.Entry
import ru.gardetra.sbis.address_chooser.api.feature.addon.address_view_entry.BaseAddressViewEntryFactory

@Parcelize
class AddressViewEntryFactory(
    private val inputParams: AddressViewEntry.InputParams
) : BaseAddressViewEntryFactory() {
    override fun createEntry(): Entry = AddressViewEntry.newInstance(inputParams)
}
