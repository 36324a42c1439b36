package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.common.generated.CommandStatus

/** Результат операции с папкой контактов */
@Keep
data class ContactFolderResult(
    var data: ContactFolder? = null,
    var status: CommandStatus = CommandStatus()
)
