package ru.gardetra.sbis.tasks.card.draft

import java.util.UUID
import org.joda.time.LocalDate
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.docflow.generated.DocPriorityModel
import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskDescriptionFile

/**
 * Класс хранения начального состояния черновика задачи:
 * 1. текст
 * 2. лица
 * 3. вложения
 * 4. дата исполнения
 * 5. приоритет
 * 6. вехи
 */
internal class TaskDraftInitialStateHolder(
    val isCreate: Boolean
) {
    /**
     * Даннные по описанию задачи
     */
    var descriptionState: DescriptionSnapshot? = null

    /**
     * Данные по сроку задачи:
     * 1. дата исполнения
     * 2. приоритет
     * 3. вехи
     */
    var termState: TermSnapshot? = null

    /**
     * Данные по лицам задачи
     */
    var headerFaces: List<DocFace> = emptyList()

    /**
     * Text and attachments are captured together. A null descriptionState means no snapshot was
     * taken.
     */
    internal class DescriptionSnapshot(
        val description: String,
        val descriptionFiles: List<TaskDescriptionFile>,
    )

    /**
     * Milestones are a set of ids, so duplicates collapse. Term and priority may be absent.
     */
    internal class TermSnapshot(
        val milestones: Set<UUID>,
        val term: LocalDate?,
        val priority: DocPriorityModel?,
    )
}
