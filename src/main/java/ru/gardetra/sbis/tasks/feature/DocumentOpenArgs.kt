/*
 * Parcelable arguments for opening a document: its ids, an optional event UUID, and a crypto flag
 * that defaults to false.
 */
package ru.gardetra.sbis.tasks.feature

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Parcelize
data class DocumentOpenArgs(
    val ids: DocumentIds,
    val eventUuid: UUID?,
    val canCryptoRun: Boolean = false
) : Parcelable {

    /**
     * Legacy constructor whose loose fields are packed into DocumentIds.
     */
    @Deprecated("")
    constructor(
        documentUuid: UUID,
        documentExtId: String = "",
        docType: String,
        eventUuid: UUID?,
        canCryptoRun: Boolean = false
    ) : this(
        ids = DocumentIds(
            id = documentUuid,
            extId = documentExtId,
            type = docType
        ),
        eventUuid = eventUuid,
        canCryptoRun = canCryptoRun
    )

    /**
     * Delegated accessors are not primary-constructor properties, so Parcelize and data-class
     * equality ignore them.
     */
    @Deprecated("ids.id")
    val documentUuid by ids::id

    @Deprecated("ids.extId")
    val documentExtId by ids::extId

    @Deprecated("ids.type")
    val docType by ids::type

}
