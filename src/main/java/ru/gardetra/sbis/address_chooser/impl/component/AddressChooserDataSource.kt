package ru.gardetra.sbis.address_chooser.impl.component

import ru.gardetra.sbis.address_chooser.api.feature.custom_datasource.AddressChooserSource

/**
 * One shared instance; getAddressChooserDataSource returns this same object on every call.
 */
private val AddressChooserDataSource = AddressChooserSource(
    dataSource = "GeoProviderService",
    service = "SabyMaps",
    method = "Autocomplete"
)

/**
 * Возвращает [AddressChooserSource], отвечающий за подключение к GeoProviderService.
 */
fun getAddressChooserDataSource(): AddressChooserSource = AddressChooserDataSource
