package ru.gardetra.sbis.design.view.input.mask.duration.api

import ru.gardetra.sbis.design.view.input.mask.api.BaseMaskInputViewUnmaskedValueApi

/**
 * Публичный API для [TimeDurationInputView].
 */
public interface TimeDurationInputViewApi : BaseMaskInputViewUnmaskedValueApi {

    /**
     * Устанавливает маску для временного интервала.
     */
    public var timeDurationMask: TimeDurationMask
}
