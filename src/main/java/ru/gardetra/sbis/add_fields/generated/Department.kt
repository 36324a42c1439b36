package ru.gardetra.sbis.add_fields.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Информации о подразделении
 */
@Keep
@Parcelize
data class Department (
    /** Идентификатор подразделения */
    var uuid: UUID? = null,

    /** Числовой идентификатор */
    var id: Long = 0,

    /** Название подразделения */
    var title: String = "",

    /** Признак папки */
    var isFolder: Boolean = false
) : Parcelable
