package ru.gardetra.sbis.design.buttons.button.api

import ru.gardetra.sbis.design.buttons.base.models.counter.SbisButtonCounter
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonBackground
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonSize
import ru.gardetra.sbis.design.buttons.icon_text.api.SbisButtonIconAndTextApi

/**
 * API кнопки [ru.gardetra.sbis.design.buttons.SbisButton].
 */
interface SbisButtonApi : SbisButtonIconAndTextApi<SbisButtonSize> {

    /** Счётчик кнопки. */
    var counter: SbisButtonCounter?

    /**
     * Установить тип фона кнопки.
     */
    fun setBackgroundType(type: SbisButtonBackground)
}
