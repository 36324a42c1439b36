/*
 * Binds the shared executors service wrapper to TaskExecutorsFilter, passing the Faces service and
 * cache straight through with no added behaviour.
 */
package ru.gardetra.sbis.tasks.ui.faces.task

import ru.gardetra.sbis.tasks.generated.Faces
import ru.gardetra.sbis.tasks.ui.faces.common.ExecutorsServiceWrapper
import ru.gardetra.sbis.tasks.util.FacesCache

@Deprecated("Переход на CRUD-овый модуль задач")
class TaskExecutorsServiceWrapper (
    faces: Faces,
    cache: FacesCache
) : ExecutorsServiceWrapper<TaskExecutorsFilter>(faces, cache)
