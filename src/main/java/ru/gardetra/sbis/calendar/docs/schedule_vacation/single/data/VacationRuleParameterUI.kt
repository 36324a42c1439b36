package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Модель данных правила отсутствия для отображения на интерфейсе.
 *
 * @property text текст правила.
 * @property photoUrl URL фото.
 */
@Parcelize
data class VacationRuleParameterUI(
    var text: String? = null,
    var photoUrl: String? = null
) : Parcelable
