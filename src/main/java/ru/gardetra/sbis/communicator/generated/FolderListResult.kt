package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.common.generated.CommandStatus

/** Результат операции со списком папок диалогов */
@Keep
data class FolderListResult(
    var data: ArrayList<DialogFolder> = arrayListOf(),
    var status: CommandStatus = CommandStatus()
)
