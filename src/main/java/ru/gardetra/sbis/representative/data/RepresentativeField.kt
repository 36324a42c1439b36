package ru.gardetra.sbis.representative.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Поле представителя клиента, в котором найдено совпадение.
 */
@Parcelize
enum class RepresentativeField : Parcelable {
    FULL_NAME,
    POSITION
}
