/*
 * Returns the given Parcelable unchanged, usable wherever a Parcelable mapping function is
 * expected.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store

import android.os.Parcelable

/**
 * Тождественное преобразование [Parcelable].
 */
object IdentityParcelable : (Parcelable) -> Parcelable {

    override fun invoke(parcelable: Parcelable) = parcelable
}
