package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Типы для определения вида работы блока с заголовками в левой части
 */
@Parcelize
enum class RpMainInfoHeaderType : Parcelable{
    /**
     * Parcelize writes these constants by name, so renaming one changes the parcel form.
     */
    CONTRACTOR,
    INDIVIDUAL,
    EMPLOYEE,
    DEPARTMENT
}
