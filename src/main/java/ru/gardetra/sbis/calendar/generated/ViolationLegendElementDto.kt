package ru.gardetra.sbis.calendar.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Дто для отображения информации
 * про прогулы/невыходы
 */
@Parcelize
@Keep
public data class ViolationLegendElementDto (
  var title: String,
) : Parcelable
