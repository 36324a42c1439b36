package ru.gardetra.sbis.design.navigation.view.widget.components.icon

/**
 * Слушатель нажатий на иконку виджета.
 */
interface IconWidgetClickListener {

    /** Нажатие на иконку. */
    fun onIconClicked()
}
