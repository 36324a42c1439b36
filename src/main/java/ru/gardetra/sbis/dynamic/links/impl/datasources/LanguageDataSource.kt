package ru.gardetra.sbis.dynamic.links.impl.datasources

/**
 * Источник языка устройства.
 */
internal interface LanguageDataSource {

    /** Язык устройства в виде тега BCP 47, например "ru-RU". */
    fun getLanguage(): String
}
