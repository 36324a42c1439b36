package ru.gardetra.sbis.link_opener.domain.utils

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Запустить экран по [intent]; вне активности экран открывается в новой задаче.
 */
internal fun Context.startActivityFrom(intent: Intent) {
    if (this !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    startActivity(intent)
}
