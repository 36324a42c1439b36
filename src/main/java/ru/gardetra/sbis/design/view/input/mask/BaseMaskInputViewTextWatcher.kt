package ru.gardetra.sbis.design.view.input.mask

import android.text.Editable
import android.text.TextWatcher

/**
 * Базовый наблюдатель поля ввода с маской: приводит вводимый текст к виду маски [mask].
 */
abstract class BaseMaskInputViewTextWatcher : TextWatcher {

    /**
     * Текущая маска.
     */
    abstract val mask: String

    /**
     * Сменить маску на [mask] и привести к ней текущий текст [editable].
     */
    abstract fun changeMask(mask: String, editable: Editable?)
}
