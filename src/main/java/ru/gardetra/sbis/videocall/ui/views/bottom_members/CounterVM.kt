package ru.gardetra.sbis.videocall.ui.views.bottom_members

import androidx.annotation.ColorRes
import ru.gardetra.sbis.design.R

/**
 * Представляет ViewModel для счетчика в нижней части экрана.
 *
 * @property [counter] количество непоказанных нижних участников.
 *
 * @property [stubColor] цвет заглушки
 */
internal data class CounterVM(
    val counter: Int,
    @ColorRes val stubColor: Int = R.color.palette_color_blue13,
) {

    /**
     * Получить текст счетчика (например, +3).
     * @property [counterText] текст счетчика.
     */
    val counterText: String
        get() = "+$counter"
}
