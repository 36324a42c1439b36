package ru.gardetra.sbis.design.checkbox

import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxBackgroundType
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxContent
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxMode
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxSize
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxValidationState
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxValue
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * API компонента "Флажок" [SbisCheckboxView].
 */
interface SbisCheckboxAPI {

    /** Значение флажка. */
    var value: SbisCheckboxValue

    /** Тип фона флажка. */
    var backgroundType: SbisCheckboxBackgroundType

    /** Содержимое рядом с флажком (текст, иконка) или внутри него. */
    var content: SbisCheckboxContent

    /** Отступ между флажком и содержимым, px. */
    var innerSpacing: Int

    /** Режим отображения. */
    var mode: SbisCheckboxMode

    /** Положение флажка относительно содержимого. */
    var position: HorizontalPosition

    /** Предустановленное значение для режима [SbisCheckboxMode.PRESET]. */
    var presetValue: SbisCheckboxValue?

    /** Размер флажка. */
    var size: SbisCheckboxSize

    /** Цвет стиля выбранного флажка; null - цвет по умолчанию. */
    var styleColor: SbisColor?

    /** Выравнивать ли флажок по первой строке текста с вертикальным отступом. */
    var useVerticalOffset: Boolean

    /** Состояние валидации. */
    var validationState: SbisCheckboxValidationState

    /** Обязательно ли поле (рисуется маркер обязательности). */
    var isRequired: Boolean
}
