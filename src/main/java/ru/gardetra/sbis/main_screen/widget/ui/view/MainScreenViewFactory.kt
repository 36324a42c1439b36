package ru.gardetra.sbis.main_screen.widget.ui.view

/**
 * Фабрика для создания [MainScreenView]
 **/
internal interface MainScreenViewFactory {

    /** Создать новую View */
    fun create(): MainScreenView
}
