package ru.gardetra.sbis.common.util

import android.content.ClipData
import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * Копирование текста в буфер обмена с уведомлением пользователя.
 */
class ClipboardManager(private val context: Context) {

    /**
     * Скопировать [text] в буфер обмена и показать сообщение [notificationMessageStringRes], если оно задано.
     */
    @JvmOverloads
    fun copyToClipboard(text: String, @StringRes notificationMessageStringRes: Int? = null) {
        copyToClipboard(context, text)
        notificationMessageStringRes?.let {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        }
    }

    companion object {

        /**
         * Скопировать [text] в буфер обмена.
         */
        @JvmStatic
        fun copyToClipboard(context: Context, text: String) {
            val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as? android.content.ClipboardManager
            manager?.setPrimaryClip(ClipData.newPlainText(text, text))
        }
    }
}
