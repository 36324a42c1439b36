package ru.gardetra.sbis.design.buttons.base.models.style

/**
 * Стиль кнопки: ресурсный ([SbisButtonResourceStyle]) или заданный цветами ([SbisButtonCustomStyle]).
 */
sealed class SbisButtonStyle {

    companion object {

        /** Стиль кнопки по умолчанию. */
        val DEFAULT: SbisButtonResourceStyle
            get() = defaultButtonStyle
    }
}
