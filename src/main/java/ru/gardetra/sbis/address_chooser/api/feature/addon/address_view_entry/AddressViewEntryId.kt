package ru.gardetra.sbis.address_chooser.api.feature.addon.address_view_entry

/**
 * Идентификатор вкладки выбора адреса.
 */
object AddressViewEntryId {

    /** Идентификатор вкладки выбора адреса. */
    const val ENTRY_ID = "AddressChooserEntry.ID"

}
