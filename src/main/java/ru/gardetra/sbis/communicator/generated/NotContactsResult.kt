package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.common.generated.CommandStatus

/** Результат поиска не-контактов */
@Keep
data class NotContactsResult(
    var data: ArrayList<NotContact> = arrayListOf(),
    var status: CommandStatus = CommandStatus()
)
