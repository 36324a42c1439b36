package ru.gardetra.sbis.clients_registry

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Класс-пара значений типа Int
 */
@Parcelize
data class TupleOfInt(val field0: Int, val field1: Int) : Parcelable
