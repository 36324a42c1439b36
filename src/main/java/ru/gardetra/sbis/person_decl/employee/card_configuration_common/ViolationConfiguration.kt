package ru.gardetra.sbis.person_decl.employee.card_configuration_common

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Конфигурация плашки нарушений.
 */
@Parcelize
data class ViolationConfiguration(
    /** Флаг возможности открыть плашку нарушений. */
    val canOpen: Boolean = true
) : Parcelable
