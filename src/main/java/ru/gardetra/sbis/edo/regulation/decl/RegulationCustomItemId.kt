package ru.gardetra.sbis.edo.regulation.decl

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Идентификатор дополнительного пункта меню выбора регламента
 *
 * @param value строковое представление идентификатора
 */
@JvmInline
@Parcelize
value class RegulationCustomItemId(
    val value: String
) : Parcelable
