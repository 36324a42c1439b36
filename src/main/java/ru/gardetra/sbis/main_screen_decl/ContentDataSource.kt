package ru.gardetra.sbis.main_screen_decl

/**
 * АПИ источника данных контента главного экрана.
 */
sealed interface ContentDataSource {

    /**
     * Облачный источник данных.
     */
    object Cloud : ContentDataSource

    /**
     * Локальный источник данных.
     */
    object Local : ContentDataSource
}
