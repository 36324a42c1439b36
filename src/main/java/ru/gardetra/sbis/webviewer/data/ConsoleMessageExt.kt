package ru.gardetra.sbis.webviewer.data

import android.annotation.TargetApi
import android.os.Build
import android.util.Log
import android.webkit.ConsoleMessage

/**
 * Составляет отформатированное сообщение из полей [ConsoleMessage].
 */
@TargetApi(Build.VERSION_CODES.KITKAT)
internal fun ConsoleMessage.formatedMessage() =  "${message()} -- From line ${lineNumber()} of ${sourceId()}"

/**
 * Получить уровень логирования, в зависимости от уровня сообщения.
 */
@TargetApi(Build.VERSION_CODES.KITKAT)
internal fun ConsoleMessage.logLevel() =  when(messageLevel()) {
    // ERROR and WARNING map to the matching android.util.Log priorities. Every other level, such
    // as LOG, TIP and DEBUG, is logged as DEBUG.
    ConsoleMessage.MessageLevel.ERROR -> Log.ERROR
    ConsoleMessage.MessageLevel.WARNING -> Log.WARN
    else -> Log.DEBUG
}
