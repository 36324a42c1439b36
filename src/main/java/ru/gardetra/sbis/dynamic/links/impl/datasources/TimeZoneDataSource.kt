package ru.gardetra.sbis.dynamic.links.impl.datasources

/**
 * Источник часового пояса устройства.
 */
internal interface TimeZoneDataSource {

    /** Идентификатор часового пояса, например "Europe/Moscow". */
    fun getTimeZone(): String
}
