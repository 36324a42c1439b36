package ru.gardetra.sbis.document.decl.data

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Модель данных с результатами поиска по задаче.
 *
 * @property location тип совпадения
 * @property substrings найденные подстроки (позиция и длина).
 */
@Parcelize
data class TaskFoundSubstrings(

    val location: TaskFoundSubstringsLocation,

    val substrings: List<TaskFoundSubstringsPositions>

) : Parcelable
