package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.common.generated.CommandStatus

/** Результат операции с папкой диалогов */
@Keep
data class FolderResult(
    var data: DialogFolder? = null,
    var status: CommandStatus = CommandStatus()
)
