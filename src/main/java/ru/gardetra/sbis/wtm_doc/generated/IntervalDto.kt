package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Интервал значений
 */
@Keep
@Parcelize
data class IntervalDto<T> (

    /**
     * Левая граница
     */
    var left: @RawValue T,

    /**
     * Правая граница
     */
    var right: @RawValue T
) : Parcelable
