package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID

/** Папка диалогов */
@Keep
data class DialogFolder(
    var uuid: UUID? = null,
    var parentUuid: UUID? = null,
    var name: String = "",
    var type: DialogFolderType = DialogFolderType.FOLDER_TYPE_USERS,
    var unreadCount: Int = 0
)
