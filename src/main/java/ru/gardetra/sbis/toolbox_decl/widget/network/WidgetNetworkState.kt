package ru.gardetra.sbis.toolbox_decl.widget.network

/**
 * Состояние сети для виджетов.
 */
enum class WidgetNetworkState {
    Offline,
    Cellular,
    Wifi,

    /** Любое другое подключение. */
    Other
}
