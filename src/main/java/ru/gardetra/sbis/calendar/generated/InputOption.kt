package ru.gardetra.sbis.calendar.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class InputOption(
    /**
     * Уникальный id опции выбора
     */
    var key: String = "",
    /**
     * Заголовок опции выбора
     */
    var optionTitle: String = "",
    /**
     * Тип опции
     */
    var optionType: InputOptionType = InputOptionType.TIME_OFF_TYPE,
) : Parcelable
