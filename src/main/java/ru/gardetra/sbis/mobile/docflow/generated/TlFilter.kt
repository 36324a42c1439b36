package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Автогенерируемый класс TlFilter
 */
@Keep
@Parcelize
data class TlFilter(
    var sync: Boolean = false
) : Parcelable
