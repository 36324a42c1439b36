package ru.gardetra.sbis.address_chooser.api.feature.addon.address_view_entry

import ru.gardetra.sbis.address_chooser.api.feature.addon.EntryFactory

/**
 * Базовая реализация фабрики вкладки выбора адреса.
 */
abstract class BaseAddressViewEntryFactory : EntryFactory(AddressViewEntryId.ENTRY_ID)
