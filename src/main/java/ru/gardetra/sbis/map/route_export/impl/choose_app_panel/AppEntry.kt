package ru.gardetra.sbis.map.route_export.impl.choose_app_panel

/**
 * Установленное приложение карт в меню выбора: [tag] его помощника и [name] для показа.
 */
data class AppEntry(
    val tag: String,
    val name: String
)
