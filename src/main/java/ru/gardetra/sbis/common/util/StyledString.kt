package ru.gardetra.sbis.common.util

import androidx.annotation.DimenRes
import androidx.annotation.Px
import ru.gardetra.sbis.design.R

/**
 * Простая модель для заданного шрифта и размера строки.
 *
 * @property string строка в которой линии разделяются только с помощью zero-width space.
 * @property isBold true - шрифт строки жирный, false - шрифт строки имеет обычную толщину
 * @property textSizeRes Идентификатор размера текста из ресурсов
 * @property textSize Размер текста в пикселях из ресурсов
 */
class StyledString(
    val string: String,
    val isBold: Boolean = false,
    @DimenRes val textSizeRes: Int = R.dimen.size_title2_scaleOff,
    @Px val textSize: Int = DEFAULT_TEXT_SIZE
) {
    /**
     * This is a fixed pixel value that is not read from textSizeRes. Width measurement uses only
     * this number, so passing a different textSizeRes alone leaves the measured width unchanged.
     */
    companion object {
        /** Стандартный размер шрифта, используется наиболее часто. */
        const val DEFAULT_TEXT_SIZE = 30
    }
}
