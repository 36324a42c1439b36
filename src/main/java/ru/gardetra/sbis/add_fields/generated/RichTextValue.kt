package ru.gardetra.sbis.add_fields.generated

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Основной класс для данных из поля с rich-текстом.
 *
 * @property value - значение.
 */
@Keep
@Parcelize
data class RichTextValue(
    var value: String = ""
) : Parcelable
