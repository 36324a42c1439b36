package ru.gardetra.sbis.design.buttons.widget

import android.graphics.Typeface
import android.text.style.CharacterStyle

import androidx.annotation.IdRes

import ru.gardetra.sbis.design.buttons.button.models.SbisButtonBackground
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.theme.res.SbisOffsets
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Конфигурация группы кнопок (основной и дополнительные) для отображения в виджете.
 */
data class SbisButtonWidgetGroup(
    /**
     * Основная кнопка. Обладает более расширенным стилем в сравнении с дополнительными кнопками.
     */
    val mainButton: ButtonConfig,
    /** Дополнительные кнопки. */
    val secondaryButtons: List<SecondaryButtonConfig> = emptyList()
) {
    /**
     * Конфигурация кнопки для виджета.
     *
     * @property buttonId Идентификатор кнопки.
     * @property sbisButtonModel Модель кнопки, отражающая ее состояние.
     */
    data class SecondaryButtonConfig(
        @IdRes val buttonId: Int,
        val sbisButtonModel: SbisButtonModel
    )

    /**
     * Конфигурация кнопки для виджета.
     *
     * @property buttonId Идентификатор кнопки.
     * @property backgroundType Тип заливки фона кнопки.
     * @property innerInset Внутренний отступ между контейнером кнопки и ее содержимым.
     * @property borderWidth Толщина обводки.
     * @property contentOuterInsets Внешний отступ между кнопкой и ее содержимым.
     * @property backgroundColor Цвет фона кнопки.
     * @property borderColor Цвет обводки.
     * @property formType Форма кнопки.
     * @property title Текст заголовка кнопки.
     * @property titleAbsoluteSize Размер текста заголовка.
     * @property titleColor Цвет текста заголовка.
     * @property titleTypeFace Шрифт текста заголовка.
     * @property titleDecoration Набор дополнительных стилей для текста заголовка [CharacterStyle].
     * @property titlePosition Определяет расположение заголовка относительно иконки.
     * @property icon Иконка кнопки.
     * @property iconSize Размер иконки.
     * @property iconColor Цвет иконки.
     * @property height Высота кнопки.
     * @property width Ширина кнопки.
     */
    data class ButtonConfig(
        @IdRes val buttonId: Int,
        val backgroundType: SbisButtonBackground? = null,
        val innerInset: SbisDimen? = null,
        val borderWidth: SbisDimen? = null,
        val contentOuterInsets: SbisOffsets.Paddings? = null,
        val backgroundColor: SbisColor? = null,
        val borderColor: SbisColor? = null,
        val formType: SbisButtonFormType? = null,
        val title: String? = null,
        val titleAbsoluteSize: SbisDimen? = null,
        val titleColor: SbisColor? = null,
        val titleTypeFace: Typeface? = null,
        val titleDecoration: CharacterStyle? = null,
        val titlePosition: HorizontalPosition? = null,
        val icon: SabyFontIcon? = null,
        val iconSize: SbisDimen? = null,
        val iconColor: SbisColor? = null,
        val height: SbisDimen? = null,
        val width: SbisDimen? = null,
    )
}
