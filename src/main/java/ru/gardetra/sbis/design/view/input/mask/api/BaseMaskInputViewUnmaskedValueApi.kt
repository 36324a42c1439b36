package ru.gardetra.sbis.design.view.input.mask.api

import java.io.IOException

/**
 * Kept apart from the mask setter so TimeDurationInputViewApi can expose only this value.
 */
interface BaseMaskInputViewUnmaskedValueApi {

    /**
     * Возвращает значение поля ввода без спецсимволов.
     */
    @get:Throws(IOException::class)
    val unmaskedValue: String

}
