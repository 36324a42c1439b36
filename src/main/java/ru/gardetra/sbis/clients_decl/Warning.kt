package ru.gardetra.sbis.clients_decl

import android.content.Context
import androidx.annotation.StringRes

/**
 * Предупреждающе сообщение
 */
sealed interface Warning {
    /**
     * Предупреждающее сообщение в виде простой строки, содержащейся в [text].
     */
    data class Text(
        val text: String
    ) : Warning

    /**
     * Предупреждающее сообщение в виде идентификатора строки для загрузки из ресурсов.
     */
    data class TextRes(
        @StringRes val textRes: Int
    ) : Warning

    companion object {
        /**
         * Only TextRes reads the Context; Text returns its string unchanged.
         */
        fun Warning.getString(context: Context): String {
            // Exhaustive over the sealed subtypes; adding one breaks compilation until handled.
            return when (this) {
                is Warning.Text -> text
                is Warning.TextRes -> context.getString(textRes)
            }
        }
    }
}
