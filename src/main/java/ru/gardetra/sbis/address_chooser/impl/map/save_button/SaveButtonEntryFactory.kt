/*
 * A parcelable factory keyed by SaveButtonEntry.ENTRY_ID that builds a new SaveButtonEntry on
 * every createEntry call.
 */
package ru.gardetra.sbis.address_chooser.impl.map.save_button

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.address_chooser.api.feature.addon.Entry
import ru.gardetra.sbis.address_chooser.api.feature.addon.EntryFactory

@Parcelize
internal class SaveButtonEntryFactory : EntryFactory(SaveButtonEntry.ENTRY_ID) {
    override fun createEntry(): Entry = SaveButtonEntry.newInstance()
}
