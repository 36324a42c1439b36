/*
 * Builds a task folders list filter from the update arguments and a branch tab.
 */
package ru.gardetra.sbis.tasks.repository.impl

import ru.gardetra.sbis.tasks.decl.folders.FoldersFastCache
import ru.gardetra.sbis.tasks.generated.BranchType
import ru.gardetra.sbis.tasks.generated.ListFilterForTaskFoldersFactory

/**
 * Фабрика фильтра для обновления папок. Имеет следующие зависимости: [FoldersFastCache.UpdateArgs], [BranchType].
 */
internal object FoldersFastCacheFilterFactory: (FoldersFastCache.UpdateArgs, BranchType) -> ListFilterForTaskFoldersFactory {

    override fun invoke(args: FoldersFastCache.UpdateArgs, type: BranchType): ListFilterForTaskFoldersFactory {
        // Only the owner face from args and the tab are set before build; every other filter field
        // keeps what getObject provides.
        return ListFilterForTaskFoldersFactory.getObject()
                .setOwnerFace(args.ownerFaceUuid)
                .setTab(type)
                .build()
    }

}
