package ru.gardetra.sbis.clients_directory.directory.ui.navigation

/**
 * Варианты заголовка топ-навигации.
 */
internal enum class ClientsToolbarContentType {

    /**
     * Стандартный вариант.
     */
    DEFAULT,

    /**
     * Вариант для поиска.
     */
    SEARCH
}
