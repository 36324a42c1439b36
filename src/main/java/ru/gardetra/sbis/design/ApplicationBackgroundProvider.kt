package ru.gardetra.sbis.design

import ru.gardetra.sbis.design.theme.background.ApplicationBackground

/**
 * Поставщик фона приложения. Фон пока не задаётся, поэтому всегда возвращается null.
 */
internal object ApplicationBackgroundProvider {

    /**
     * Declared as a val initialized to null, so it stays null for the object's lifetime and
     * nothing can set it.
     */
    val applicationBackground: ApplicationBackground? = null
}
