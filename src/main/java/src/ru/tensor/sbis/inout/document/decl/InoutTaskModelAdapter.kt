/*
 * Turns an RpDocument into a Task, filling most Task arguments with fixed empty or default values.
 * Text conversion and edit permission come from the injected Helper. The document title is
 * converted twice, with collapse true and then false, and the results fill two separate Task
 * fields. canChange receives the document type and supplies one boolean flag of the Task.
 */
package src.ru.tensor.sbis.inout.document.decl

import ru.gardetra.sbis.document.decl.data.LinkedDocumentType
import ru.gardetra.sbis.document.decl.data.RpDocument
import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.document.decl.data.TaskAdapter
import ru.gardetra.sbis.document.decl.data.TaskCommentData
import ru.gardetra.sbis.document.decl.data.TaskSpecificInfo
import ru.gardetra.sbis.document.decl.data.TasksColor
import ru.gardetra.sbis.document.decl.data.milestones.Milestone

/**
 * Адаптер для преобразования документов в модель задач.
 */
class InoutTaskModelAdapter(private val helper: Helper) : TaskAdapter<RpDocument> {

    override fun create(document: RpDocument): Task {
        // Holds only face1, or is empty when face1 is null.
        val persons = listOfNotNull(document.face1)

        // The regulation title and the document title become empty strings when null. The count
        // argument includes only linked docs of type BASE_DOCUMENT, so three linked docs with one
        // base document give 1L.
        return Task(
            null,
            document,
            persons,
            document.regulation?.title.orEmpty(),
            helper.convert(true, document.document.title.orEmpty()),
            helper.convert(false, document.document.title.orEmpty()),
            "",
            TaskCommentData("", TasksColor.BLACK, null, null, null, null, null, null, true, emptyList()),
            TaskSpecificInfo("", "", ""),
            emptyList<Milestone>(),
            0L,
            document.linkedDocs.filter { it.type == LinkedDocumentType.BASE_DOCUMENT }.size.toLong(),
            null,
            false,
            helper.canChange(document.document.type),
            false,
            false
        )
    }

    /**
     * Вспомогательные методы для адаптера документов.
     */
    interface Helper {

        /**
         * Преобразовать текст.
         * @param collapse флаг режима преобразования.
         * @param content исходный текст.
         * @return преобразованное содержимое.
         */
        fun convert(collapse: Boolean, content: String): String

        /**
         * Проверить возможность редактирования документа указанного типа.
         * @param type тип документа.
         */
        fun canChange(type: String): Boolean
    }
}
