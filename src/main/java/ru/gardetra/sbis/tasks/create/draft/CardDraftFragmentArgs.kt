/*
 * Parcelable arguments for a card draft screen, covering editing of an existing card or creation
 * of a new one. Both creation cases share an author, a regulation and executors.
 */
package ru.gardetra.sbis.tasks.create.draft

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams
import ru.gardetra.sbis.tasks.feature.TasksCreateFeature

sealed class CardDraftFragmentArgs : Parcelable {
    @Parcelize
    data class Edit(val outer: TasksCreateFeature.EditArgs) : CardDraftFragmentArgs()

    /**
     * Subclasses must supply author, regulation and executors, so callers can read these without
     * knowing which creation case applies.
     */
    sealed class Create : CardDraftFragmentArgs() {
        abstract val authorFaceUuid: UUID
        abstract val regulationUuid: UUID
        abstract val executors: Executors

        @Parcelize
        data class InFolder(
            val folderUuid: UUID?,
            override val authorFaceUuid: UUID,
            override val regulationUuid: UUID,
            override val executors: Executors,

            val attachmentsFromUris: List<String>,
            val attachmentsFromDisk: List<DiskDocumentParams>,
            val description: String?,
            val dialogData: TasksCreateFeature.CreateMasterArgs.DialogData?,
            val isCreateImmediately: Boolean
        ) : Create()

        /**
         * Overrides executors with the narrower NonContractor type, so a subtask cannot be given a
         * Contractor.
         */
        @Parcelize
        data class AsSubtask(
            val baseDocUuid: UUID,
            override val authorFaceUuid: UUID,
            override val regulationUuid: UUID,
            override val executors: Executors.NonContractor
        ) : Create()
    }

    /**
     * Either a list of uuids, which may be empty, or exactly one uuid.
     */
    sealed class Executors : Parcelable {
        @Parcelize
        data class NonContractor(val uuids: List<UUID>) : Executors()

        @Parcelize
        data class Contractor(val uuid: UUID) : Executors()
    }
}
