package ru.gardetra.sbis.login.common.utils

import android.content.Intent
import timber.log.Timber

/**
 * Записать в лог состав интента: действие, данные и ключи дополнительных параметров.
 */
internal fun Intent?.logIntent() {
    val tag = Timber.tag("SocialAuthTest")
    if (this == null) {
        tag.i("intent = null")
        return
    }
    tag.i("intent action = $action, data = $data, extras = ${extras?.keySet()}")
}
