package ru.gardetra.sbis.videocall.ui.views.central_panel.data

import androidx.annotation.ColorRes

import ru.gardetra.sbis.design.R

/**
 * Счетчик участников.
 *
 * @property counter отображаемое значение.
 * @property stubColor цвет фона аватара.
 * @property panelId уникальный идентификатор карточки.
 */
data class MembersCounterVM(
    val counter: Int,
    @ColorRes val stubColor: Int = R.color.palette_color_blue13,
    override val panelId: String = "landscape_counter_panel_id"
) : Panel(panelId) {

    /** Функция, отдающая значение для отображения. */
    fun getCounterText(): String = "+$counter"
}
