/*
 * Converts the search panel's filter models into the generated controller types used for the list
 * request. The filter overload of toController builds an HAddressFilter from the search string,
 * one data source (an empty DataSource when none is set), the list of sources, a list of named
 * extra parameters and a second list holding the current coordinates. The source and
 * parameter-value overloads convert single elements for it. The object holds no state, so its
 * calls can run in any order.
 */
package ru.gardetra.sbis.address_chooser.impl.search_panel.crud4.filter

import java.util.ArrayList

import ru.gardetra.sbis.address_chooser.api.feature.custom_datasource.AddressChooserSource
import ru.gardetra.sbis.address_chooser.api.model.AddressChooserParamValue
import ru.gardetra.sbis.address_chooser.generated.AdditionalParameter
import ru.gardetra.sbis.address_chooser.generated.AdditionalValueType
import ru.gardetra.sbis.address_chooser.generated.DataSource
import ru.gardetra.sbis.address_chooser.generated.HAddressFilter
import ru.gardetra.sbis.common.util.asArrayList

internal object AddressChooserSearchFilterMapper {

    /**
     * Builds a [ArrayList] containing elements, built using [build].
     *
     * Example: `buildArrayList<String> { add("First string") }`
     */
    private fun <T> buildArrayList(build: ArrayList<T>.() -> Unit): ArrayList<T> {
        return ArrayList<T>().apply(build)
    }

    fun toController(filter: AddressChooserSearchFilter): HAddressFilter {
        // Arguments are passed by position, so their order must follow the HAddressFilter
        // constructor.
        return HAddressFilter(
            filter.searchString,
            filter.addressChooserSource?.let(::toController) ?: DataSource(),
            filter.addressChooserSources.map(::toController).asArrayList(),
            buildArrayList {
                // EstUuid goes in first, then each additionalParams entry in map iteration order.
                // A key named "EstUuid" in that map gives two entries with the same name.
                if (filter.estUuid != null) {
                    add(AdditionalParameter("EstUuid", AdditionalValueType().apply { setValue(filter.estUuid.toString()) }))
                }
                filter.additionalParams.forEach {
                    add(AdditionalParameter(it.key, toController(it.value)))
                }
            },
            buildArrayList {
                // Without current coordinates this list stays empty. Otherwise it holds exactly
                // two entries, Lat and then Lon.
                filter.currentCoords?.let {
                    add(
                        AdditionalParameter(
                            "Lat",
                            AdditionalValueType().apply { setValue(it.lat) }
                        )
                    )
                    add(
                        AdditionalParameter(
                            "Lon",
                            AdditionalValueType().apply { setValue(it.long) }
                        )
                    )
                }
            },
            null,
        )
    }

    fun toController(filter: AddressChooserSource): DataSource {
        return DataSource(
            filter.address,
            filter.contract,
            filter.query
        )
    }

    /**
     * The when picks the setValue overload that matches the variant, so the stored type follows
     * it. For example, LongValue(5) is stored as a long, not a string.
     */
    private fun toController(value: AddressChooserParamValue): AdditionalValueType {
        return AdditionalValueType().apply {
            when (value) {
                is AddressChooserParamValue.DoubleValue -> setValue(value.value)
                is AddressChooserParamValue.LongValue -> setValue(value.value)
                is AddressChooserParamValue.UuidValue -> setValue(value.value)
                is AddressChooserParamValue.StringValue -> setValue(value.value)
                is AddressChooserParamValue.ArrayListStringValue -> setValue(value.value)
            }
        }
    }
}
