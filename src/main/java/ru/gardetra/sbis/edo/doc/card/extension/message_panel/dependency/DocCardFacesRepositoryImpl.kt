/*
 * Turns a list of face ids into recipient items for the message panel. On subscription it
 * refreshes IFacesHistory with a filter limited to those ids. Each face in the result is mapped to
 * a RecipientPersonItem wrapping a ContactVM that is filled with the face's id, photo url, name
 * parts and, for departments and contractors, a secondary caption in data1. An empty id list or an
 * SbisException is reported through safeThrow, after which the Single emits an empty list rather
 * than an error.
 */
package ru.gardetra.sbis.edo.doc.card.extension.message_panel.dependency

import io.reactivex.Single

import java.util.UUID

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.message_panel.decl.recipients.data.RecipientItem
import ru.gardetra.sbis.design.message_panel.decl.recipients.data.RecipientPersonItem
import ru.gardetra.sbis.docface.generated.FaceType
import ru.gardetra.sbis.mobile.docflow.generated.FacesHistoryFilter
import ru.gardetra.sbis.mobile.docflow.generated.FacesListType
import ru.gardetra.sbis.mobile.docflow.generated.IFacesHistory
import ru.gardetra.sbis.persons.ContactVM
import ru.gardetra.sbis.persons.PersonName

/**
 * Реализации интерфейса [DocCardFacesRepository]
 */
internal class DocCardFacesRepositoryImpl : DocCardFacesRepository {

    override fun loadRecipientItemList(contactIds: List<UUID>): Single<List<RecipientItem>> =
        Single.fromCallable {
            try {
                if (contactIds.isNotEmpty()) {
                    // The filter narrows the default face list to exactly the requested ids. It
                    // uses an empty search string, no regulation or passage, no cloud ids and no
                    // restriction to the current user's department. The ids are copied into an
                    // ArrayList for the faceUuids field.
                    IFacesHistory.instance()
                        .refresh(
                            FacesHistoryFilter(
                                type = FacesListType.DEFAULT,
                                search = "",
                                regulationUuid = null,
                                passageUuid = null,
                                faceUuids = contactIds.toCollection(ArrayList()),
                                faceCloudIds = arrayListOf(),
                                fromCurrentUserDepartment = false
                            )
                        ).result.map { docFace ->
                            RecipientPersonItem(
                                personModel = ContactVM().apply {
                                    uuid = docFace.uuid
                                    rawPhoto = docFace.url
                                    // A null patronymic becomes an empty string, while the first
                                    // and last name are passed through as they are.
                                    name = PersonName(
                                        firstName = docFace.name,
                                        lastName = docFace.surname,
                                        patronymicName = docFace.patronymic.orEmpty()
                                    )
                                    // A department shows its full name and a contractor its short
                                    // name. For any other face type, data1 keeps whatever default
                                    // ContactVM gives it.
                                    when (docFace.type) {
                                        FaceType.DEPARTMENT -> data1 = docFace.fullName
                                        FaceType.CONTRACTOR -> data1 = docFace.shortName
                                        else -> Unit
                                    }
                                }
                            )
                        }
                } else {
                    safeThrow(IllegalStateException("Recipients is empty."))
                    emptyList()
                }
            } catch (exception: SbisException) {
                // Only SbisException is turned into an empty list. Other exceptions reach the
                // subscriber as an onError.
                safeThrow(IllegalStateException(exception.errorMessage))
                emptyList()
            }
        }
}
