/*
 * An identity function that returns the given Parcelable unchanged.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation.store

import android.os.Parcelable

private val parcelableIdentity: (Parcelable) -> Parcelable = { it }
