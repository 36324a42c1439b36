/*
 * Pairs a document with the way its publication screen opens; it is not an RxOpenEvent, so
 * RxOpenCommand.post cannot take it.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.command

import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.AchievementDocument
import ru.gardetra.sbis.achievements_impl.feature.publication.presentation.screen_state.PublicationOpenType

data class ShowPublicationScreenEvent(
    val document: AchievementDocument,
    val publicationOpenType: PublicationOpenType
)
