package ru.gardetra.sbis.design.container.locator

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Вертикальный локатор, размещающий контейнер над клавиатурой.
 */
@Parcelize
class KeyboardVerticalLocator : VerticalLocator(KeyboardLocator()) {

    /** Высота клавиатуры, px. */
    @IgnoredOnParcel
    var keyboardHeight: Int
        get() = (locator as KeyboardLocator).keyboardHeight
        set(value) {
            (locator as KeyboardLocator).keyboardHeight = value
        }
}
