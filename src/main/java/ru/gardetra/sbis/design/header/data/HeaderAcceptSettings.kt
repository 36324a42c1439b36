package ru.gardetra.sbis.design.header.data

import androidx.annotation.StringRes
import ru.gardetra.sbis.design.theme.res.SbisString

/**
 * Настройки отображения подтверждения.
 */
sealed class HeaderAcceptSettings {

    /**
     * Не отображается подтверждение.
     */
    object NoneAccept : HeaderAcceptSettings()

    /**
     * Отображение стандартной иконки подтверждения.
     */
    object IconAccept : HeaderAcceptSettings()

    /**
     * Отображение текста подтверждения.
     */
    class TextAccept(@StringRes internal val textRes: Int) : HeaderAcceptSettings()

    /**
     * Отображение текста подтверждения.
     */
    class SbisTextAccept(internal val text: SbisString) : HeaderAcceptSettings()
}
