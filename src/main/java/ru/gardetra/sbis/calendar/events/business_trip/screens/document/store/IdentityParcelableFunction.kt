package ru.gardetra.sbis.calendar.events.business_trip.screens.document.store

import android.os.Parcelable

/**
 * Функция, возвращающая переданный Parcelable без изменений.
 */
internal object IdentityParcelableFunction : (Parcelable) -> Parcelable {

    /**
     * Returns the same instance, so the saved state is used as is.
     */
    override fun invoke(parcelable: Parcelable): Parcelable = parcelable
}
