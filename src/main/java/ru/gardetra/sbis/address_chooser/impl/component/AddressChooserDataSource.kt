package ru.gardetra.sbis.address_chooser.impl.component

import ru.gardetra.sbis.address_chooser.api.feature.custom_datasource.AddressChooserSource

/**
 * One shared instance; addressChooserDataSource returns this same object on every call.
 */
private val AddressChooserDataSource = AddressChooserSource(
    address = "GeoProviderService",
    contract = "SabyMaps",
    query = "Autocomplete"
)

/**
 * Возвращает [AddressChooserSource], отвечающий за подключение к GeoProviderService.
 */
val addressChooserDataSource: AddressChooserSource get() = AddressChooserDataSource
