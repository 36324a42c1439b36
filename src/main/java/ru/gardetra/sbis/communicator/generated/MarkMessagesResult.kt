/*
 * The result of marking messages: an unread count that defaults to zero and a default-constructed
 * CommandStatus.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.common.generated.CommandStatus

@Suppress("WARNINGS")
@Keep
data class MarkMessagesResult(var unreadCount: Int = 0,
                              var status: ru.gardetra.sbis.common.generated.CommandStatus = CommandStatus())
