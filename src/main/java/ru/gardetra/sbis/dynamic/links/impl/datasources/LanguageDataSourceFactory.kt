/*
 * Supplies the language data source, always building the Nougat variant.
 */
package ru.gardetra.sbis.dynamic.links.impl.datasources

internal class LanguageDataSourceFactory {

    fun create(): LanguageDataSource {
        return NougatLanguageDataSource()
    }
}
