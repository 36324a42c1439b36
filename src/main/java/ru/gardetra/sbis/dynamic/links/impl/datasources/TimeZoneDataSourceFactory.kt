/*
 * Supplies the time zone data source, always building the Nougat variant.
 */
package ru.gardetra.sbis.dynamic.links.impl.datasources

internal class TimeZoneDataSourceFactory {

    fun create(): TimeZoneDataSource {
        return NougatTimezoneDataSource()
    }
}
