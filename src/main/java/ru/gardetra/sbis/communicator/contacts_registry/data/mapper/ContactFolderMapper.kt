package ru.gardetra.sbis.communicator.contacts_registry.data.mapper

import io.reactivex.functions.Function

import javax.inject.Inject

import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.communicator.generated.ContactFolder
import ru.gardetra.sbis.design.folders.data.model.Folder
import ru.gardetra.sbis.design.folders.data.model.FolderType

class ContactFolderMapper @Inject constructor() : Function<ru.gardetra.sbis.communicator.generated.ContactFolder, Folder> {

    /**
     * The nil UUID becomes an empty string rather than its text form. The type is always EDITABLE.
     */
    override fun apply(folder: ru.gardetra.sbis.communicator.generated.ContactFolder): Folder {
        return Folder(
            id = if (folder.uuid == UUIDUtils.NIL_UUID) "" else folder.uuid.toString(),
            title = folder.name,
            // Тут всегда EDITABLE
            type = FolderType.EDITABLE,
            depthLevel = folder.folderLevel,
            totalContentCount = folder.contactsCount
        )
    }
}
