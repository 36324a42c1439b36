package ru.gardetra.sbis.offline.theming.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Свойства темы.
 */
@Keep
@Parcelize
data class ThemeProperties(
    /** Основной цвет. */
    var dominantColor: Color = Color(),
    /** Дополнительный цвет. */
    var complementaryColor: Color = Color(),
    /** Признак, что тема тёмная. */
    var isDark: Boolean = false
) : Parcelable
