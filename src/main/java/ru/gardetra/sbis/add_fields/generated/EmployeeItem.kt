package ru.gardetra.sbis.add_fields.generated

import android.os.Parcelable

import androidx.annotation.Keep

import java.util.UUID

import kotlinx.parcelize.Parcelize

/** Представление сотрудника в списке. */
@Keep
@Parcelize
data class EmployeeItem(

    /** Идентификатор. */
    var uuid: UUID? = null,
    /** Числовой идентификатор. */
    var id: Long = 0,
    /** Название. */
    var title: String = "",
    /** Является ли элемент папкой. */
    var isFolder: Boolean = false
) : Parcelable
