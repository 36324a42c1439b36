/*
 * Immutable value that pairs a place id with its name.
 */
package ru.gardetra.sbis.meeting.data.vm.base

data class EventPlace(val placeId: Long, val placeName: String)
