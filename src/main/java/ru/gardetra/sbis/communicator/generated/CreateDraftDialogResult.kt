package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.common.generated.CommandStatus

/** Результат создания черновика диалога */
@Keep
data class CreateDraftDialogResult(
    var dialog: DialogModel? = null,
    var status: CommandStatus = CommandStatus()
)
