package ru.gardetra.sbis.edo.additional_fields.decl.model.value

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Заполненное значение реквизита с типом 'время'.
 *
 * @property hours      часы
 * @property minutes    минуты
 */
@Parcelize
data class TimeValue(
    val hours: Short,
    val minutes: Short
) : Parcelable
