/*
 * SbisString for actions that have no message. Resolving it passes an IllegalStateException to
 * safeThrow and, if that call returns, yields an empty string.
 */
package ru.gardetra.sbis.disk.diskmain.list_component.action

import android.content.Context
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.theme.res.SbisString

/** Сообщение для обработки не поддерживаемых действий. */
internal class NotSupported : SbisString {

    override fun getCharSequence(context: Context): CharSequence {
        safeThrow(IllegalStateException("This action not support message."))
        return ""
    }
}
