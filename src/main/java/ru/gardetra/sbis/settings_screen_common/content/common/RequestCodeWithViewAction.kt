package ru.gardetra.sbis.settings_screen_common.content.common

import android.content.Intent
import android.content.res.Resources

import ru.gardetra.sbis.settings_screen_decl.Delegate

/**
 * Действие в ответ на результат активити.
 *
 * @property requestCode код запроса
 * @property tag тэг запроса
 * @property action действие по результату
 */
class RequestCodeWithViewAction<VIEW>(
    val requestCode: Int? = null,
    val tag: String? = null,
    val action: (Resources, Delegate, Intent?, VIEW) -> Unit
)
