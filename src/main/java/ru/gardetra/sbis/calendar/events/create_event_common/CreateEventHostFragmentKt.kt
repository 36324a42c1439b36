/*
 * Exposes a tag constant and a top-level factory that wraps initial child params in the host
 * fragment's parcelable creator.
 */
@file:JvmName("CreateEventHostFragmentKt")

package ru.gardetra.sbis.calendar.events.create_event_common

import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

const val CREATE_EVENT_HOST_FRAGMENT_TAG = "CREATE_EVENT_HOST_FRAGMENT_TAG"

fun createEventCreateHostFragment(
    initialChildFragmentParams: InsertChildFragmentParams
): ContentCreatorParcelable {
    return CreateEventHostFragment.Creator(initialChildFragmentParams)
}
