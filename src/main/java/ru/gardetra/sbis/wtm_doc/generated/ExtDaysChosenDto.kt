package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Данный класс содержит информацию о выбранном пользователем типе продлений
 *
 * @param type Тип выбранного продления
 * @param daysCnt Кол-во выбранных дней в продлении (0 - продление выбрано, но в нет выбранных дней)
 */
@Parcelize
@Keep
data class ExtDaysChosenDto(
	var type: String = "",
	var daysCnt: Float = 0.0F
) : Parcelable
