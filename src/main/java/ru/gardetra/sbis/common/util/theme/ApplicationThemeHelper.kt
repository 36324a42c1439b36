package ru.gardetra.sbis.common.util.theme

import androidx.annotation.StyleRes

/**
 * Реализуется приложением, у которого своя тема экранов авторизации.
 */
interface ApplicationThemeHelper {

    /** Тема экранов авторизации, или null, если своей нет. */
    @StyleRes
    fun getCurrentAuthTheme(): Int?
}
