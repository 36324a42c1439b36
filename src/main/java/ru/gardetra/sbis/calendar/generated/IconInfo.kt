package ru.gardetra.sbis.calendar.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 *  Информация об иконке для графика работы
 */
@Keep
@Parcelize
data class IconInfo (
    /**
     *  Свойство name - имя иконки
     */
    var name: String
) : Parcelable {
}
