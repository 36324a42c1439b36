package ru.gardetra.sbis.tasks.contract

import ru.gardetra.sbis.edo_decl.TasksInterface
import ru.gardetra.sbis.task_common.repository.DocumentRepository

/**
 * Публичный контракт модуля "Задачи"
 *
 * @property documentRepository - репозиторий подсистемы документопотока
 */
@Deprecated("Переход на CRUD-овый модуль задач")
interface TasksFeature : TasksInterface, DocumentRepository {
     /**
      * A separate repository accessor, although this interface also extends DocumentRepository
      * itself.
      */
     val documentRepository: DocumentRepository
}
