/*
 * Sealed pair of preparation scenarios. Read carries visual representation types, and Create
 * carries executors from DocumentRepository.
 */
package ru.gardetra.sbis.tasks.create.prepare

import ru.gardetra.sbis.document.decl.repository.DocumentRepository
import ru.gardetra.sbis.tasks.decl.list.VisualRepresentationType

sealed class PrepareTaskScenario {

    /** Сценарий Чтения. */
    class Read(val visualRepresentationType: List<VisualRepresentationType>) : PrepareTaskScenario()

    /** Сценарий Создания. */
    class Create(val executors: DocumentRepository.Executors) : PrepareTaskScenario()
}
