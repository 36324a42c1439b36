/*
 * Singleton function that builds the task-card filter for the fast cache from update args and a
 * tab. It sets the owner face, tablet mode, the given tab and a fixed `AnchorNavigation`. Unlike
 * the mass-processing creator, it sets no filter groups or folder.
 */
package ru.gardetra.sbis.tasks.repository.impl

import ru.gardetra.sbis.tasks.decl.list.TasksListFastCache
import ru.gardetra.sbis.tasks.generated.AnchorNavigation
import ru.gardetra.sbis.tasks.generated.BranchType
import ru.gardetra.sbis.tasks.generated.ListFilterForTaskCardsFactory

/**
 * Фабрика создания фильтра списка задач для кэша задач.
 */
internal object TasksListFastCacheFilterFactory :
    ((TasksListFastCache.UpdateArgs, BranchType) -> ListFilterForTaskCardsFactory) {

    override fun invoke(args: TasksListFastCache.UpdateArgs, tabsCondition: BranchType): ListFilterForTaskCardsFactory {
        return ListFilterForTaskCardsFactory.getObject()
            .setOwnerFace(args.ownerFaceUuid)
            .setIsTabletMode(args.hasSidePanel)
            .setTab(tabsCondition)
            .setNavigation(AnchorNavigation(7L, null))
            .build()
    }
}
