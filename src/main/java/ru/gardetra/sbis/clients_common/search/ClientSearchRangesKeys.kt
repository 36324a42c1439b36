package ru.gardetra.sbis.clients_common.search

/**
 * Ключи для получения диапазона вхождения в результатах поиска.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class ClientSearchRangesKeys {
    /**
     * These values must equal the property names in ClientSearchRanges, because those properties
     * read the map by name. "kpp" has no constant here.
     */
    companion object {
        const val NAME = "name"
        const val INN = "inn"
        const val LEGAL_ADDRESS = "legalAddress"
        const val JUR_ADDRESS = "jurAddress"
        const val PHONE_NUMBER = "phoneNumber"
    }
}
