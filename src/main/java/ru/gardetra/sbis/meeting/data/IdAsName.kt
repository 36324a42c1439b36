/*
 * Webinar id kept as raw text when no UUID could be resolved.
 */
package ru.gardetra.sbis.meeting.data

import kotlinx.parcelize.Parcelize

@Parcelize
data class IdAsName(val name: String) : WebinarTypeId() {

    override fun describeContents() = 0
}
