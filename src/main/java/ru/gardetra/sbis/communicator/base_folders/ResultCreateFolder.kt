package ru.gardetra.sbis.communicator.base_folders

import java.util.UUID
import ru.gardetra.sbis.common.generated.CommandStatus

/**
 * Результат создания папки: статус команды [status] и идентификатор созданной папки [folderUuid].
 */
data class ResultCreateFolder(val status: CommandStatus, val folderUuid: UUID?)
