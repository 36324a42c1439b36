package ru.gardetra.sbis.calendar.reporting_group.presentation.view.sticky

import android.view.View

/**
 * Вью и позиция заголовка списка.
 *
 * @param headerPositionInDataList позиция заголовка в коллекции данных списка.
 * @param headerView [View] заголовка списка, соответствующий позиции.
 * @param overlay флаг, показывающий что текущий и следующий заголовки находятся в режиме overlay.
 */
internal data class HeaderPositionParams(
    val headerPositionInDataList: Int,
    val headerView: View,
    val overlay: Boolean = false
)
