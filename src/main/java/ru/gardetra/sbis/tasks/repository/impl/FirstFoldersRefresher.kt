/*
 * Takes the folder list produced by refreshing the task folders service with the given filter and
 * returns at most its first 10 entries.
 */
package ru.gardetra.sbis.tasks.repository.impl

import kotlin.math.min
import ru.gardetra.sbis.tasks.generated.Folder
import ru.gardetra.sbis.tasks.generated.ListFilterForTaskFoldersFactory
import ru.gardetra.sbis.tasks.generated.TaskFolders

/**
 * Функция обновления 10 папок на фильтрах с папками из "быстрого" кеша.
 */
internal object FirstFoldersRefresher: (TaskFolders, ListFilterForTaskFoldersFactory) -> List<Folder> {

    override fun invoke(service: TaskFolders, filterFactory: ListFilterForTaskFoldersFactory): List<Folder> {
        return service.refresh(filterFactory).result.let {
            // With 4 folders min gives 4 and all are kept; with 25 only indices 0 to 9 are
            // returned; an empty result stays empty.
            it.subList(0, min(10, it.size))
        }
    }
}
