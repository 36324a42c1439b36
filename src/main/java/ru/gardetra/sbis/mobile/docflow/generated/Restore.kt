package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Восcтановить.
 */
@Keep
@Parcelize
data class Restore(
        var title: String
) : Parcelable
