package ru.gardetra.sbis.communicator.sbis_conversation.interactor

import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.communicator.generated.ServiceMessageGroup

/**
 * Преобразователь комплексного результата операции установки статуса "прочитанное"
 * группе скрытых сообщений. Преобразователь лишь обеспечивает null-safety полученных проперти.
 */
internal object MarkGroupServiceMessageResultMapper
    : (ServiceMessageGroup?, CommandStatus?) -> Pair<ServiceMessageGroup, CommandStatus> {

    // Throws if either group or status is null. It checks nothing else and never returns a partial
    // pair.
    override fun invoke(
        group: ServiceMessageGroup?,
        status: CommandStatus?
    ): Pair<ServiceMessageGroup, CommandStatus> = Pair(group!!, status!!)
}
