package ru.gardetra.sbis.toolbox_decl.language

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Сообщение о языке (например, о том, что перевод еще не готов).
 *
 * @property title заголовок
 * @property message текст
 * @property okText текст кнопки
 */
@Parcelize
data class LanguageMessage(
    val title: String,
    val message: String,
    val okText: String
) : Parcelable
