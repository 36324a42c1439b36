package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.common.generated.CommandStatus

/** Результат операции с диалогом */
@Keep
data class DialogResult(
    var data: DialogModel? = null,
    var status: CommandStatus = CommandStatus()
)
