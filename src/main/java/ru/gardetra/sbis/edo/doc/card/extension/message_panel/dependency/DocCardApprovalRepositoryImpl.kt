/*
 * Builds a lazy Single that sends a document for approval through IPassage. On subscription it
 * reads the face for the first contact id via IDocFace and passes it to sendForApproval together
 * with the title, the comment and a catalog id taken from the provider at call time. The Single
 * emits the Boolean that sendForApproval returns. An empty id list, a missing face or an
 * SbisException is reported through safeThrow, and the Single then emits false.
 */
package ru.gardetra.sbis.edo.doc.card.extension.message_panel.dependency

import io.reactivex.Single

import java.util.UUID

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.docface.generated.IDocFace
import ru.gardetra.sbis.mobile.docflow.generated.IPassage

/**
 * Реализации интерфейса [DocCardApprovalRepository]
 */
internal class DocCardApprovalRepositoryImpl(
    private val iPassage: IPassage,
    private val catalogIdProvider: () -> UUID
) : DocCardApprovalRepository {

    override fun sendForApproval(contactIds: List<UUID>, comment: String, title: String): Single<Boolean> =
        Single.fromCallable {
            try {
                if (contactIds.isNotEmpty()) {
                    // Only the first id is used. Any further ids in the list are ignored.
                    val idContact = contactIds.first()
                    val iDocFace = IDocFace.instance()
                    val docFace = iDocFace.read(idContact)

                    if (docFace != null) {
                        iPassage.sendForApproval(
                            title,
                            docFace,
                            comment,
                            catalogIdProvider()
                        )
                    } else {
                        safeThrow(IllegalStateException("Not found face."))
                        false
                    }
                } else {
                    safeThrow(IllegalStateException("Recipients is empty."))
                    false
                }
            } catch (exception: SbisException) {
                safeThrow(IllegalStateException(exception.errorMessage))
                false
            }
        }
}
