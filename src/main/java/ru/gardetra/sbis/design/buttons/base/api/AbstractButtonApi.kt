package ru.gardetra.sbis.design.buttons.base.api

import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.theme.models.AbstractHeightModel

/**
 * Общее API дизайнерских кнопок.
 */
interface AbstractButtonApi<SIZE : AbstractHeightModel> {

    /** Состояние кнопки. */
    var state: SbisButtonState

    /** Стиль кнопки. */
    var style: SbisButtonStyle

    /** Размер кнопки. */
    var size: SIZE

    /** Масштабируются ли размеры содержимого вместе с системным размером шрифта. */
    var scaleOn: Boolean
}
