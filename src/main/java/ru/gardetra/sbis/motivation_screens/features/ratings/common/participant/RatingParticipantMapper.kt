/*
 * Converts a generated RatingParticipantViewModel into a RatingParticipant. It builds a
 * SimpleParticipant from the name, avatar, position and value, then decides whether an empty
 * position slot is kept and how far the avatar is indented. It also picks initials and wraps the
 * participant in PrimaryParticipant when the source is flagged current.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.common.participant

import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.motivation.generated.RatingParticipantViewModel
import ru.gardetra.sbis.motivation_common.money.toUiModel
import ru.gardetra.sbis.motivation_common.ratings.PrimaryParticipant
import ru.gardetra.sbis.motivation_common.ratings.SimpleParticipant
import ru.gardetra.sbis.profiles.generated.PersonDecoration

object RatingParticipantMapper {

    private fun getInitialsStubData(
        personDecoration: PersonDecoration?,
        firstName: String,
        lastName: String
    ): InitialsStubData? {
        // Server-provided initials and color win; otherwise initials are built from the name
        // parts, with the first name line passed as firstName and the second as lastName.
        return personDecoration?.let {
            InitialsStubData(it.initials, it.backgroundColorHex)
        } ?: InitialsStubData.InitialsHelper.createByNameParts(lastName, firstName)
    }

    fun map(
        source: RatingParticipantViewModel,
        alwaysShowPositionSpace: Boolean = false,
    ): RatingParticipant {
        val participant = SimpleParticipant(
            firstLineName = source.name.firstLine,
            secondLineName = source.name.secondLine,
            fullName = source.name.fullName,
            photoUrl = UrlUtils.checkAndFormatUrlWithHost(source.avatarUrl).orEmpty(),
            ratingPosition = source.position?.toInt() ?: -1,
            ratingValue = source.value?.toUiModel(),
        )

        // Example: position null with isStart true gives true; any non-null position gives false
        // regardless of the other flags.
        val showSpaceWhenNoPositionVisible = source.position == null && (alwaysShowPositionSpace || source.isStart)
        // The avatar gets the smaller X2S indent whenever something occupies the position column
        // (a visible number or the empty slot), otherwise M.
        val personViewStartPadding = if (participant.positionIsVisible || showSpaceWhenNoPositionVisible) {
            Offset.X2S
        } else Offset.M

        return RatingParticipant(
            ratingId = source.ratingId,
            showSpaceWithoutPosition = showSpaceWhenNoPositionVisible,
            personViewStartPadding = personViewStartPadding,
            initialsStubData = getInitialsStubData(source.personDecoration, source.name.firstLine, source.name.secondLine),
            simpleParticipant = if (source.isCurrent) PrimaryParticipant(participant) else participant,
        )
    }
}
