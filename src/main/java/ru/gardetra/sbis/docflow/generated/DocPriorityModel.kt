package ru.gardetra.sbis.docflow.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Модель данных приоритетных сотрудников.
 *
 * @property icon  иконка
 *
 * @property iconColor  цвет иконки
 *
 * @property title  заголовок
 *
 * @property bitNumber  битовый порядковый номер
 *
 */
@Keep
@Parcelize
data class DocPriorityModel(
    var icon: String = "",
    var iconColor: String = "",
    var title: String = "",
    var bitNumber: Short = 0
) : Parcelable
