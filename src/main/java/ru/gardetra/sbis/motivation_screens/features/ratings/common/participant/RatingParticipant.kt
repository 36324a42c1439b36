/*
 * Adds rating-screen layout data (rating id, empty position slot flag, avatar start padding) to a
 * Participant by delegation, and overrides photo data so the avatar URL gets the requested size
 * and initials fall back to ones built from fullName.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.common.participant

import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.motivation_common.ratings.Participant

data class RatingParticipant(
    val ratingId: Long,
    val showSpaceWithoutPosition: Boolean,
    val personViewStartPadding: Offset,
    private val initialsStubData: InitialsStubData?,
    private val simpleParticipant: Participant,
) : Participant by simpleParticipant {

    override fun getPhotoData(imageSize: Int): PersonData {
        // Each %d is replaced by the pixel size, e.g. 64 turns .../%d/... into .../64/...; a URL
        // without %d stays unchanged.
        val photoUrl = simpleParticipant.photoUrl.replace("%d", imageSize.toString())
        return PersonData(
            photoUrl = photoUrl,
            initialsStubData = initialsStubData ?: InitialsStubData.InitialsHelper.createByFullName(fullName)
        )
    }
}
