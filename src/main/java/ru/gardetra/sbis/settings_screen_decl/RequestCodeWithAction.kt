package ru.gardetra.sbis.settings_screen_decl

import android.content.Intent
import android.content.res.Resources

/**
 * Действие в ответ на результат активити.
 *
 * @property requestCode код запроса
 * @property tag тэг запроса
 * @property action действие по результату
 */
class RequestCodeWithAction(
    val requestCode: Int? = null,
    val tag: String? = null,
    val action: (Resources, Delegate, Intent?) -> Unit
)
