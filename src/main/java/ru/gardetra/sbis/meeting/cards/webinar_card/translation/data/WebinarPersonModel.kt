/*
 * Pairs a person's photo data with a ready-formatted name string.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.translation.data

import ru.gardetra.sbis.design.profile_decl.person.PhotoData

class WebinarPersonModel(
    val photoData: PhotoData,
    val formattedNameText: String
)
