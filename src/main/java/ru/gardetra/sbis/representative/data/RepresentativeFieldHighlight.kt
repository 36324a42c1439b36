package ru.gardetra.sbis.representative.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Выделение в поле представителя, например - совпадение результата поиска.
 */
@Parcelize
data class RepresentativeFieldHighlight(
    val field: RepresentativeField,
    val start: Int,
    val end: Int
) : Parcelable
