package ru.gardetra.sbis.CXX

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * One mutable field; Parcelize writes field0, so its type must be parcelable.
 */
@Keep
@Parcelize
data class ParcelableTuple1<T>(var field0: T) : Parcelable
