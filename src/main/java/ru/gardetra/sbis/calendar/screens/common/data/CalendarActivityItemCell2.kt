/*
 * Common type for activity list cells; because it is sealed, every implementation sits in this
 * module and package, so a when over cells can be exhaustive.
 */
package ru.gardetra.sbis.calendar.screens.common.data

import android.annotation.SuppressLint
import android.os.Parcelable

// Sealed-интерфейс элементов списка активности.
@SuppressLint("ParcelCreator")
sealed interface CalendarActivityItemCell2 : Parcelable {

    val mainColor: Int?

}
