/*
 * Bundles a parcelable content creator with optional hood parameters and an optional preferred
 * height, so all three can travel together through a Parcel or Bundle.
 */
package ru.gardetra.sbis.calendar.events.create_event_common

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

@Parcelize
class InsertChildFragmentParams(
    val fragmentCreator: ContentCreatorParcelable,
    val hoodParams: CreateEventContainerHoodParams?,
    val preferableHeight: Int?,
) : Parcelable
