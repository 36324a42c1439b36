package ru.gardetra.sbis.CXX

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Two mutable fields; Parcelize writes both with writeValue, so each must be a type a Parcel can
 * hold.
 */
@Keep
@Parcelize
data class ParcelableTuple2<T0, T1>(var field0: @RawValue T0, var field1: @RawValue T1) : Parcelable
