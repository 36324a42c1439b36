/*
 * Converts folders between the folders UI component's model and the tasks controller's model, in
 * both directions. Each direction maps the id, title, depth level and the total and unread counts.
 * The folder type enum is translated case by case.
 */
package ru.gardetra.sbis.tasks.registry.variation.list

import android.annotation.SuppressLint

import java.util.UUID

import ru.gardetra.sbis.design.folders.data.model.Folder
import ru.gardetra.sbis.mobile.tasks.folders.generated.FolderModel
import ru.gardetra.sbis.mobile.tasks.folders.generated.FolderType

/**
 * UUID.fromString throws IllegalArgumentException when the id is not in UUID form.
 */
@SuppressLint("TensorControllerEntityLeakIssue")
fun Folder.toControllerModel(): FolderModel {
    return FolderModel(
        UUID.fromString(id),
        when (type) {
            // Only these four types carry over by name. Every other type becomes DEFAULT.
            ru.gardetra.sbis.design.folders.data.model.FolderType.EDITABLE -> FolderType.EDITABLE
            ru.gardetra.sbis.design.folders.data.model.FolderType.WITH_SETTINGS -> FolderType.WITH_SETTINGS
            ru.gardetra.sbis.design.folders.data.model.FolderType.SHARED -> FolderType.SHARED
            ru.gardetra.sbis.design.folders.data.model.FolderType.ON_ACCEPTANCE -> FolderType.ON_ACCEPTANCE
            else -> FolderType.DEFAULT
        },
        title,
        depthLevel,
        totalContentCount,
        unreadContentCount
    )
}
/**
 * Reverse mapping. The id comes back as the UUID's canonical lowercase string, and the total and
 * unread counts are read from differently named fields.
 */
@SuppressLint("TensorControllerEntityLeakIssue")
fun FolderModel.toFoldersComponentModel(): Folder {
    return Folder(
        id = id.toString(),
        title = title,
        type = when (this.type) {
            FolderType.EDITABLE -> ru.gardetra.sbis.design.folders.data.model.FolderType.EDITABLE
            FolderType.WITH_SETTINGS -> ru.gardetra.sbis.design.folders.data.model.FolderType.WITH_SETTINGS
            FolderType.SHARED -> ru.gardetra.sbis.design.folders.data.model.FolderType.SHARED
            FolderType.ON_ACCEPTANCE -> ru.gardetra.sbis.design.folders.data.model.FolderType.ON_ACCEPTANCE
            else -> ru.gardetra.sbis.design.folders.data.model.FolderType.DEFAULT
        },
        depthLevel = depthLevel,
        totalContentCount = totalCount,
        unreadContentCount = unreadCount
    )
}
