package ru.gardetra.sbis.tasks.create.prepare

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams
import ru.gardetra.sbis.tasks.feature.TasksCreateFeature

/** Сценарий для окна ожидания [PrepareTaskFragment]. */
sealed class PrepareTaskFragmentArgs : Parcelable {
    /** Сценарий создания задачи. */
    @Parcelize
    data class Create(
        /** Регламент, по которому создаётся задача.*/
        val selectedRegulationUuid: UUID,
        /** Автор задачи. */
        val authorFaceUuid: UUID,
        /** Ответственный/куратор/исполнители. */
        val executors: Executors,
        /** Папка, в которую сохраняется задача. */
        val folderUuid: UUID?,
        /** Файлы, которые требуется прикрепить к задаче. */
        val attachmentsFromUris: List<String>,
        /** Файлы из диска, которые будут прикреплены к задаче. */
        val attachmentsFromDisk: List<DiskDocumentParams>,
        val description: String?
    ) : PrepareTaskFragmentArgs()

    /** Сценарий редактирования задачи. */
    @Parcelize
    data class Edit(val outer: TasksCreateFeature.EditArgs) : PrepareTaskFragmentArgs()

    /**
     * Sent inside the fragment arguments bundle, so it must stay Parcelable. Contractor holds
     * exactly one uuid, which is a face. NonContractor holds a list whose uuids need not be faces,
     * and nothing here checks its size.
     */
    sealed class Executors : Parcelable {

        /** Ответственный является фейсом. */
        @Parcelize
        data class Contractor(val uuid: UUID) : Executors()

        /** Ответственный может не быть фейсом. */
        @Parcelize
        data class NonContractor(val uuids: List<UUID>) : Executors()
    }
}
