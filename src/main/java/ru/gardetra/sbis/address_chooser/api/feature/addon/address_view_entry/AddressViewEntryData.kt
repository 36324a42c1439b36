package ru.gardetra.sbis.address_chooser.api.feature.addon.address_view_entry

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.address_chooser.api.feature.addon.model.EntryData
import ru.gardetra.sbis.address_chooser.api.model.AddressModel

/**
 * Данные вкладки выбора адреса.
 *
 * @property addressModel Модель адреса.
 */
@Parcelize
data class AddressViewEntryData(val addressModel: AddressModel?) : EntryData
