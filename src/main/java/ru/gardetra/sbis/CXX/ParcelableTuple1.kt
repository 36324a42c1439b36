package ru.gardetra.sbis.CXX

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * One mutable field; Parcelize writes field0 with writeValue, so its type must be one a Parcel
 * can hold.
 */
@Keep
@Parcelize
data class ParcelableTuple1<T>(var field0: @RawValue T) : Parcelable
