/*
 * Immutable data for one participant: a name split over two lines, photo data and a badge URL.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.detail.presentation.list.timeline.finish

import ru.gardetra.sbis.design.profile_decl.person.PhotoData

data class FinishedParticipant(
    val firstLineName: String,
    val secondLineName: String,
    val photo: PhotoData,
    val badgeUrl: String
)
