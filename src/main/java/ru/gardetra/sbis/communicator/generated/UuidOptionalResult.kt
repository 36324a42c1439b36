package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.common.generated.CommandStatus
import java.util.UUID

/** Результат с необязательным идентификатором */
@Keep
data class UuidOptionalResult(
    var data: UUID? = null,
    var status: CommandStatus = CommandStatus()
)
