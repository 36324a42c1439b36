package ru.gardetra.sbis.clients_directory.directory.data

/**
 * Тип действия в режиме выбора.
 */
enum class SelectionAction {

    // Сброс выбора
    RESET,

    // Применение выбора
    APPLY
}
