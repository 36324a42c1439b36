package ru.gardetra.sbis.clients_decl

import android.content.Context
import androidx.annotation.StringRes

/**
 * Успешное сообщение.
 */
sealed interface Success {
    /**
     * Успешное сообщение в виде простой строки.
     */
    data class Text(
        val text: String
    ) : Success

    /**
     * Успешное сообщение в виде идентификатора строки для загрузки из ресурсов.
     */
    data class TextRes(
        @StringRes val textRes: Int
    ) : Success

    companion object {
        /**
         * Declared as a companion member extension, so outside callers must import
         * Success.Companion.getString.
         */
        fun Success.getString(context: Context): String {
            // The when is exhaustive over the sealed subtypes, so a new subtype fails compilation
            // here.
            return when (this) {
                is Success.Text -> text
                is Success.TextRes -> context.getString(textRes)
            }
        }
    }
}
