package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Интервал значений
 */
@Keep
@Parcelize
data class IntervalDto<T> (

    /**
     * Левая граница
     */
    var left: T,

    /**
     * Правая граница
     */
    var right: T
) : Parcelable
