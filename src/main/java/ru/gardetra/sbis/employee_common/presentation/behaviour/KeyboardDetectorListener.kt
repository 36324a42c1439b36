/*
 * Forwards keyboard open and close measurements from KeyboardDetector to the given KeyboardAware
 * and returns its Boolean result unchanged, adding no logic of its own.
 */
package ru.gardetra.sbis.employee_common.presentation.behaviour

import ru.gardetra.sbis.base_components.keyboard.KeyboardAware
import ru.gardetra.sbis.base_components.keyboard.KeyboardDetector

/**
 * Получатель событий клавиатуры, передающий их [keyboardAware] (активити карточки).
 */
internal class KeyboardDetectorListener(
    private val keyboardAware: KeyboardAware
) : KeyboardDetector.Delegate {

    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean =
        keyboardAware.onKeyboardOpenMeasure(keyboardHeight)

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean =
        keyboardAware.onKeyboardCloseMeasure(keyboardHeight)
}
