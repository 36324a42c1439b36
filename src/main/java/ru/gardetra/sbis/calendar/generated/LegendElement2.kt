package ru.gardetra.sbis.calendar.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Описание элемента легенды.
 *
 * @property title Название события, например "Приход".
 * @property icon Иконка, например "icon-Forward".
 * @property style Стиль элемента легенды.
 * @property elementEventType Тип события.
 */
@Keep
@Parcelize
data class LegendElement2(var title: String,
                          var icon: String,
                          var style: LegendElement2Style,
                          var elementEventType: EventType? = null) : Parcelable
