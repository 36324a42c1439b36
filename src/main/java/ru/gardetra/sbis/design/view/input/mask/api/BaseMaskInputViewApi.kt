package ru.gardetra.sbis.design.view.input.mask.api

/**
 * Базовый API для [MaskInputView].
 */
interface BaseMaskInputViewApi : BaseMaskInputViewUnmaskedValueApi {

    /**
     * Устанавливает значение маски.
     */
    var mask: String

}
