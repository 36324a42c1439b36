package ru.gardetra.sbis.clients_common.search

/**
 * Класс поиска индексов фрагмента строки, по которым можно найти вхождение в результате или поиска.
 *
 *  @param map - коллекция ключей значений, по которой можно найти индексы.
 */
class ClientSearchRanges(map: Map<String, List<Int>>) {

    /**
     * withDefault makes each delegated property below return null for a key absent from the map
     * instead of throwing NoSuchElementException. Properties are looked up by their own names, so
     * renaming one changes which key it reads.
     */
    private val defaultMap = map.withDefault { null }

    /**
     * Связанный с [ClientSearchRangesKeys.NAME] список индексов для построения span
     */
    val name: List<Int>? by defaultMap

    /**
     * Связанный с [ClientSearchRangesKeys.INN] список индексов для построения span
     */
    val inn: List<Int>? by defaultMap

    /**
     * Связанный с ключом "kpp" список индексов для построения span
     */
    val kpp: List<Int>? by defaultMap

    /**
     * Связанный с [ClientSearchRangesKeys.LEGAL_ADDRESS] список индексов для построения span
     */
    val legalAddress: List<Int>? by defaultMap

    /**
     * Связанный с [ClientSearchRangesKeys.JUR_ADDRESS] список индексов для построения span
     */
    val jurAddress: List<Int>? by defaultMap

    /**
     * Связанный с [ClientSearchRangesKeys.PHONE_NUMBER] список индексов для построения span
     */
    val phoneNumber: List<Int>? by defaultMap

    /**
     * Equality and the hash depend only on the wrapped map's entries, so two instances built from
     * equal maps are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ClientSearchRanges

        if (defaultMap != other.defaultMap) return false
        return true
    }

    override fun hashCode(): Int {
        return defaultMap.hashCode()
    }
}
