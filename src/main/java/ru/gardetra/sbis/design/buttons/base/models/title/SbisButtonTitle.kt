package ru.gardetra.sbis.design.buttons.base.models.title

import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonTitleStyle
import ru.gardetra.sbis.design.theme.HorizontalPosition

/**
 * Заголовок кнопки.
 *
 * @property text текст заголовка.
 * @property position положение заголовка относительно иконки.
 * @property size размер шрифта, null - размер по умолчанию для размера кнопки.
 * @property titleStyle цвета заголовка, null - цвета стиля кнопки.
 * @property isMultiline разрешён ли перенос заголовка на несколько строк.
 */
data class SbisButtonTitle(
    val text: CharSequence? = null,
    val position: HorizontalPosition = HorizontalPosition.RIGHT,
    val size: SbisButtonTitleSize? = null,
    val titleStyle: SbisButtonTitleStyle? = null,
    val isMultiline: Boolean = false
)
