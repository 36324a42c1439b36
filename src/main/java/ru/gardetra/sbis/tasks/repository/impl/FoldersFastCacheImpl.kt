/*
 * Binds the common fast cache to the task folders controller. The base class gets the controller
 * instance, the folder filter factory, the first-folders refresher and a mapper lambda. The lambda
 * converts its receiver, a controller Folder, into a domain Folder.
 */
package ru.gardetra.sbis.tasks.repository.impl

import ru.gardetra.sbis.tasks.decl.folders.Folder
import ru.gardetra.sbis.tasks.decl.folders.FoldersFastCache
import ru.gardetra.sbis.tasks.generated.ListFilterForTaskFoldersFactory
import ru.gardetra.sbis.tasks.generated.TaskFolders
import ru.gardetra.sbis.tasks.repository.impl.mapper.FolderMapper
import ru.gardetra.sbis.tasks.generated.Folder as ControllerFolder

/**
 * Быстрый кэш первых папок реестров задач на контроллере папок.
 */
internal class FoldersFastCacheImpl :
    CommonFastCacheImpl<TaskFolders, ListFilterForTaskFoldersFactory, ControllerFolder, FoldersFastCache.UpdateArgs, Folder>(
        TaskFolders::instance,
        FoldersFastCacheFilterFactory,
        FirstFoldersRefresher,
        { mapFolder(this) }
    ),
    FoldersFastCache {

    // One mapper instance is shared by every cache of this class.
    private companion object {
        private val mapFolder = FolderMapper()
    }
}
