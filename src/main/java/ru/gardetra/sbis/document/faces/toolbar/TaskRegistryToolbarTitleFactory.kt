/*
 * Wraps the registry data into a one-item group-person title with a hidden count of zero. The
 * subtitle goes in the item's department position.
 */
package ru.gardetra.sbis.document.faces.toolbar

import ru.gardetra.sbis.design.profile_decl.titleview.TitleViewItem

class TaskRegistryToolbarTitleFactory : ToolbarTitleFactory<TaskRegistryToolbarTitleData> {
    override fun create(data: TaskRegistryToolbarTitleData): ToolbarTitle {
        return ToolbarTitle.GroupPerson(TitleViewItem(data.photoData, data.title, data.subtitle))
    }
}
