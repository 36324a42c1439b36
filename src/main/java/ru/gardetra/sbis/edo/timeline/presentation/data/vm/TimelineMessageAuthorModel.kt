package ru.gardetra.sbis.edo.timeline.presentation.data.vm

import java.util.UUID

import ru.gardetra.sbis.design.cloud_view.model.PersonModel
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.docface.generated.FaceType

/**
 * Модель автора сообщения, реализующая [PersonModel]
 */
data class TimelineMessageAuthorModel(
    val faceId: UUID?,
    val faceType: FaceType,
    override val personData: PhotoData,
    override var name: String
) : PersonModel
