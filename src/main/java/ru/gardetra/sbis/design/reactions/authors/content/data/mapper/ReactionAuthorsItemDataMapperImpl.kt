/*
 * Converts one decorated list record into the item model the screen renders. map unwraps origin
 * and checks which variant data holds. An emotion counter becomes ReactionAuthorCollageData
 * carrying a collage of people and a count, and a full person record becomes
 * ReactionAuthorPersonData. Both paths build avatar data through a toPersonData overload. A null
 * origin, a missing variant field or an unknown stored type throws instead of yielding an item.
 */
package ru.gardetra.sbis.design.reactions.authors.content.data.mapper

import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.reactions.authors.content.data.ReactionAuthorCollageData
import ru.gardetra.sbis.design.reactions.authors.content.data.ReactionAuthorPersonData
import ru.gardetra.sbis.design.reactions.authors.content.data.ReactionAuthorsItemData
import ru.gardetra.sbis.emotion.generated.CollageData
import ru.gardetra.sbis.emotion.generated.CollageDataFull
import ru.gardetra.sbis.emotion.generated.EmotionAuthorsViewModel
import ru.gardetra.sbis.service.generated.Decorated
import java.util.UUID

/**
 * Маппер для преобразования данных в [ReactionAuthorsItemData]
 *
 * @see ReactionAuthorsItemDataMapper
 */
class ReactionAuthorsItemDataMapperImpl : ReactionAuthorsItemDataMapper {

    /**
     * Initials are derived from fullName, so each avatar gets an initials stub next to photoUrl.
     */
    private fun CollageData.toPersonData() =
        PersonData(
            uuid = personId,
            photoUrl = photoUrl,
            initialsStubData = InitialsStubData.InitialsHelper.createByFullName(
                fullName = fullName
            )
        )

    /**
     * A null origin throws IllegalArgumentException from requireNotNull.
     */
    override fun map(decoratedData: Decorated<EmotionAuthorsViewModel, ParcelableTuple2<UUID, String>>): ReactionAuthorsItemData {
        val emotionAuthorsViewModel =
            requireNotNull(decoratedData.origin) { "DecoratedOfEmotionAuthorsViewModel.origin is null, but the model is always expected" }

        return emotionAuthorsViewModel.run {
            // The emotion counter is checked before the full person record; a record matching
            // neither goes to the else branch and throws.
            when {
                (data.isEmotionCounter()) -> {
                    // requireNotNull fails if the flag is set but the field is null, and
                    // stringId!! throws NullPointerException when the counter has no string id.
                    with(requireNotNull(data.getFieldEmotionCounter())) {
                        ReactionAuthorCollageData(
                            id = stringId!!,
                            reaction = emoji,
                            collageData = collageData.map { collageData ->
                                collageData.toPersonData()
                            },
                            count = count
                        )
                    }
                }

                (data.isCollageDataFull()) -> {
                    // title takes fullName directly, while subtitle falls back to an empty string
                    // when departmentName is null.
                    with(requireNotNull(data.getFieldCollageDataFull())) {
                        ReactionAuthorPersonData(
                            id = personId,
                            photo = this.toPersonData(),
                            title = fullName,
                            subtitle = departmentName.orEmpty()
                        )
                    }
                }

                else -> throw IllegalArgumentException("${data.storedType} unknown type")
            }
        }
    }

    /**
     * This builds PersonData exactly like the CollageData overload, so changes to avatar mapping
     * must be made in both.
     */
    private fun CollageDataFull.toPersonData() =
        PersonData(
            uuid = personId,
            photoUrl = photoUrl,
            initialsStubData = InitialsStubData.InitialsHelper.createByFullName(
                fullName = fullName
            )
        )
}
