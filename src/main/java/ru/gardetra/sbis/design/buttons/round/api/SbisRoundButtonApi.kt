package ru.gardetra.sbis.design.buttons.round.api

import ru.gardetra.sbis.design.buttons.base.models.counter.SbisButtonCounter
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIcon
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonType
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.runtime.ThemedEntity
import ru.gardetra.sbis.design.utils.theme.AbstractHeightCompatibilityView

/**
 * ## Круглая кнопка с иконкой.
 */
interface SbisRoundButtonApi : AbstractHeightCompatibilityView<SbisRoundButtonSize>, ThemedEntity,
    SbisRoundButtonRotationAnimationApi {

    /**
     * Тип кнопки.
     */
    var type: SbisRoundButtonType

    /**
     * Иконка кнопки.
     */
    var icon: SbisButtonIcon

    /**
     * Бейдж-счётчик.
     */
    var counter: SbisButtonCounter?

    /**
     * Позиция счетчика.
     */
    var counterPosition: HorizontalPosition

    /**
     * Значение скругления фона кнопки.
     */
    var cornerRadiusValue: Float
}
