package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/**
 * The internal constructor and the single Unit? field mean the class only serves to hold the
 * constants below.
 */
@Keep
data class ThemeDummyConstants internal constructor(
    val dummy: Unit? = null
) {
    /**
     * Each value is its constant's name in lowercase, e.g. EMPTY_AT_FILTER is "empty_at_filter".
     */
    companion object {
        /**
         * Сообщение о сетевой ошибке.
         */
        const val NETWORK_ERROR: String = "network_error"
        /**
         * Сообщение для ошибки БЛ.
         */
        const val BL_ERROR: String = "bl_error"
        /**
         * Сообщение об отсутствии результатов.
         */
        const val NO_RESULTS: String = "no_results"
        /**
         * Сообщение для пустой dummy при пустой папке.
         */
        const val EMPTY_FOLDER: String = "empty_folder"
        /**
         * Сообщение для пустой dummy при применённом фильтре.
         */
        const val EMPTY_AT_FILTER: String = "empty_at_filter"
        const val START_FIRST: String = "start_first"
    }
}
