package ru.gardetra.sbis.address_chooser.impl.search_panel.store.primitives

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.address_chooser.api.model.AddressModel
import ru.gardetra.sbis.address_chooser.impl.search_panel.crud4.filter.AddressChooserSearchFilter

/**
 * Описание состояния работы стора [AddressChooserSearchStore] для экрана ввода адреса
 *
 * @property filter текущий фильтр
 * @property pickedAddress выбранный адрес
 */
@Parcelize
internal data class AddressChooserSearchState(
    val filter: AddressChooserSearchFilter = AddressChooserSearchFilter(),
    val pickedAddress: AddressModel?
): Parcelable
