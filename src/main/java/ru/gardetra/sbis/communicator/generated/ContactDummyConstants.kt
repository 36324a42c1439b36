package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/**
 * Константы заглушек контакта
 */
@Keep
data class ContactDummyConstants(
    val dummy: Unit? = null
) {
    /**
     * Keys are reachable as ContactDummyConstants.NO_RESULTS without an instance, since the class
     * itself holds only an empty dummy field.
     */
    companion object {
        /**
         * Нет результатов
         */
        const val NO_RESULTS = "no_results"

        /**
         * Каталог сотрудников пуст
         */
        const val EMPTY_FOLDER = "empty_folder"

        /**
         * Ошибка соединения с интернетом
         */
        const val NETWORK_ERROR = "network_error"

        /**
         * Начните искать коллег
         */
        const val START_FIRST = "start_first"
    }
}
