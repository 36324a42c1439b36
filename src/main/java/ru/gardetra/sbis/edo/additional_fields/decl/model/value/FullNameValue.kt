/*
 * Holds a parcelable full name whose three mutable parts may each be null, and tells when none of
 * them is filled.
 */
package ru.gardetra.sbis.edo.additional_fields.decl.model.value

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Заполненное значение реквизита с типом 'ФИО'.
 */
@Parcelize
data class FullNameValue(
    var first: String? = null,
    var middle: String? = null,
    var last: String? = null
) : Parcelable {

    /**
     * A part made only of spaces counts as filled; only null or zero-length parts count as empty.
     */
    fun isEmpty() = first.isNullOrEmpty() && middle.isNullOrEmpty() && last.isNullOrEmpty()

}
