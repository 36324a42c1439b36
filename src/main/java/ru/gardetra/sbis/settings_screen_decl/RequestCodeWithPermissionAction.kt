package ru.gardetra.sbis.settings_screen_decl

import android.content.res.Resources

/**
 * Действие в ответ на результат запроса разрешения.
 *
 * @property requestCode код запроса
 * @property action действие по разрешениям и результатам
 */
class RequestCodeWithPermissionAction(
    val requestCode: Int,
    val action: (Resources, Delegate, Array<out String>, IntArray) -> Unit
)
