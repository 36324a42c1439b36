/*
 * Builds a DocFace from the first person in a recipient selection, copying uuid, face id, photo
 * URL, full name and position; an empty selection gives null.
 */
package ru.gardetra.sbis.signature.authority.base.presentation

import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResult
import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.docface.generated.DocFace
import timber.log.Timber

/**
 * Подготовка данных о выбранном сотруднике - отправителя или подписанта.
 */
internal fun RecipientSelectionResult.firstPersonFace(): DocFace? {
    val person = data.persons.firstOrNull() ?: return null
    return DocFace().apply {
        uuid = person.uuid
        // A missing faceId throws in debug builds, while other builds log the error and set
        // cloudId to 0.
        cloudId = person.faceId ?: run {
            val e = IllegalArgumentException("recipient's faceId is null")
            if (isDebug()) {
                throw e
            } else {
                Timber.e(e)
            }
            0L
        }
        url = person.photoUrl
        fullName = person.name.fullName
        position = person.position
    }
}
