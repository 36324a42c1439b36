package ru.gardetra.sbis.common.util

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Функция для установки флага [Intent.FLAG_ACTIVITY_NEW_TASK]
 * для интента, если в [context] не [Activity].
 *
 * @param intent интент, в которому будет добавлен флаг [Intent.FLAG_ACTIVITY_NEW_TASK]
 * @param context контекст из которого будет стартанут интент.
 */
fun Intent.setNewTaskFlagIfNeeded(context: Context) {
    // Starting an activity from a non-Activity context without this flag throws, because there is
    // no task to join.
    if (context !is Activity) {
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
