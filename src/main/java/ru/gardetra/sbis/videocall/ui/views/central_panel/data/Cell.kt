package ru.gardetra.sbis.videocall.ui.views.central_panel.data

/**
 * Интервал в мс для отслеживания двойного нажатия.
 */
private const val DOUBLE_CLICK_DELAY = 1000L

/**
 * Ид панели для отображения количества участников в ландшафтной ориентации.
 */
internal const val LANDSCAPE_COUNTER_PANEL_ID = "landscape_counter_panel_id"

/**
 * Ид для панели коллажа участника.
 */
const val PIP_COLLAGE_PANEL_ID = "pip_collage_panel_id"
