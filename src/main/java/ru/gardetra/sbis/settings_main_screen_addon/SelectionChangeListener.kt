package ru.gardetra.sbis.settings_main_screen_addon

/**
 * Слушатель изменения выделения пункта "Настройки" в меню.
 */
fun interface SelectionChangeListener {

    /** Пункт выделен ([isSelected] = true) или выделение снято. */
    fun onSelectionChanged(isSelected: Boolean)
}
