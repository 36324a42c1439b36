/*
 * Pairs a ProductStatusType with an optional name and icon string; type defaults to NEW.
 */
package ru.gardetra.sbis.calendar.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ProductStatusTypeInfo(var type: ProductStatusType = ProductStatusType.NEW, var name: String? = null, var icon: String? = null) : Parcelable
