package ru.gardetra.sbis.notification_ui.feature.item.view

/**
 * Вспомогательный класс для сохранения [View.getId] при работе с constraint'ом.
 */
internal data class ViewIdHolder(
    var viewId: Int
)
