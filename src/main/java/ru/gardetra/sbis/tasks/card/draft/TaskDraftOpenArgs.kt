package ru.gardetra.sbis.tasks.card.draft

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams
import ru.gardetra.sbis.tasks.feature.DocumentIds
import ru.gardetra.sbis.tasks.feature.DocumentOpenArgs
import ru.gardetra.sbis.tasks.feature.TasksCreateFeature

/**
 * Opening mode of the task draft card, either a new task or an existing document. Parcelable so it
 * can be passed in a Bundle; a sealed `when` must handle both cases.
 */
internal sealed class TaskDraftOpenArgs : Parcelable {

    @Parcelize
    data class Create(
        /**
         * Идентификатор регламента, из которого выбрана задача.
         */
        val regulationUuid: UUID,
        /**
         * Данные об исполнителях.
         */
        val executors: Executors,
        /**
         * Список uri вложений, переданных на создание напрямую.
         */
        val attachmentsFromUris: List<String>,
        /**
         * Список параметров вложений, выбранных в Диске.
         */
        val attachmentsFromDisk: List<DiskDocumentParams>,
        /**
         * Содержимое описания задачи.
         */
        val description: String?,
        /**
         * Данные для формирования документа связи.
         */
        val baseDocIds: DocumentIds?,
        /**
         * Дополнительная информация об объекте создаваемой задачи.
         */
        val dialogData: TasksCreateFeature.DialogData?,
        /**
         * Флаг необходимости автоматически сохранить задачу после открытия карточки.
         */
        val isCreateImmediately: Boolean
    ) : TaskDraftOpenArgs()

    @Parcelize
    class Edit(val args: DocumentOpenArgs) : TaskDraftOpenArgs()

    sealed class Executors : Parcelable {

        /**
         * A single contractor executor.
         */
        @Parcelize
        data class Contractor(val uuid: UUID) : Executors()

        /**
         * Any number of executors who are not contractors.
         */
        @Parcelize
        data class NonContractor(val uuids: List<UUID>) : Executors()
    }
}
