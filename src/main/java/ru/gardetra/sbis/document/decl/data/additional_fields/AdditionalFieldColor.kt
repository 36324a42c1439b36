/*
 * Fixed colour choices for an additional field, Parcelable so an AdditionalFieldItem holding one
 * can itself be parcelled.
 */
package ru.gardetra.sbis.document.decl.data.additional_fields

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Цвет дополнительного поля. */
@Parcelize
enum class AdditionalFieldColor : Parcelable {
    LABEL,
    PRIMARY,
    SUCCESS,
    SECONDARY,
    INFO
}
