package ru.gardetra.sbis.disk.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Scope чипсов.
 */
@Parcelize
enum class DiskChipsScope : Parcelable {

    /** Обычный диск компании  */
    BASE,

    /** Диск базы знаний компании  */
    KNOWLEDGE
}
