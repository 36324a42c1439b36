/*
 * Bundles what a task card draft starts from into one parcelable object: Base wraps the loaded
 * RpDocument with two availability flags, and source holds the CardDraftState snapshot the
 * editable values begin from. Base reads every shortcut afresh from rpDocument on each access.
 */
package ru.gardetra.sbis.tasks.create.draft

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.document.decl.data.DocFlowState
import ru.gardetra.sbis.document.decl.data.RpDocument
import ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFields
import ru.gardetra.sbis.tasks.create.draft.cache.CardDraftState

@Parcelize
class CardDraftInitialState(
    val base: Base,
    val source: CardDraftState
) : Parcelable {

    @Parcelize
    data class Base(
        val rpDocument: RpDocument,
        val areMilestonesAvailableForCurrentUser: Boolean,
        val hasAttachmentsOnDraft: Boolean
    ) : Parcelable {

        /**
         * Falls back to an empty map and empty list when the document has no additional fields, so
         * callers never receive null.
         */
        val additionalFields: AdditionalFields
            get() = rpDocument.additionalFields ?: AdditionalFields(HashMap(), emptyList())

        /**
         * This getter, regulationTitle and isAnyFieldConditional throw NullPointerException when
         * the document has no regulation.
         */
        val regulationUuid: UUID get() = rpDocument.regulation!!.uuid
        val regulationTitle: String get() = rpDocument.regulation!!.title

        /**
         * Null when no active event matches the document's activeEvent uuid, or when the matching
         * event has no phase.
         */
        val activePhaseUuid: UUID?
            get() = rpDocument.activeEvents
                .find { it.event.uuid == rpDocument.document.activeEvent }
                ?.phase?.uuid

        val isAnyFieldConditional: Boolean get() = rpDocument.regulation!!.isAnyFieldConditional

        val isDraft: Boolean get() = rpDocument.document.docState == DocFlowState.DRAFT
        val documentType: String get() = rpDocument.document.type
        val documentUuid: UUID get() = rpDocument.document.uuid
        val documentCloudId: Long get() = rpDocument.document.cloudId
        val documentExtId: String get() = rpDocument.document.extId
        val creationDate: Date get() = rpDocument.document.creationDate
    }
}
