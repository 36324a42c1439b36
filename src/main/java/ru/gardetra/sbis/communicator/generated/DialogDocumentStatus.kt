package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.common.generated.CommandStatus

/** Является ли диалог диалогом по документу */
@Keep
data class DialogDocumentStatus(
    var isDocumentDialog: Boolean = false,
    var status: CommandStatus = CommandStatus()
)
