package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Вспомогательная модель данных приоритета
 * @property icon иконка приоритета
 * @property iconColor цвет иконки приоритета
 * @property title наименование приоритета
 * @property bitNumber битовое значение приоритета
 */
@Parcelize
data class RpDocumentPriority(
    val icon: String,
    val iconColor: String,
    val title: String,
    val bitNumber: Short,
) : Parcelable
