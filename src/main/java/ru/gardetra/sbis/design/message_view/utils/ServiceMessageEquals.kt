package ru.gardetra.sbis.design.message_view.utils

import ru.gardetra.sbis.communicator.generated.ServiceMessage
import ru.gardetra.sbis.communicator.generated.ServiceMessageGroup

/** Сравнение сервисных сообщений по содержимому, два null равны. */
fun ServiceMessage?.equals(other: ServiceMessage?): Boolean = this == other

/** Сравнение сервисных групп по содержимому, два null равны. */
fun ServiceMessageGroup?.equals(other: ServiceMessageGroup?): Boolean = this == other

/** Сравнение сервисных сообщений [first] и [second] по содержимому. */
@JvmName("equalsServiceMessages")
fun equals(first: ServiceMessage?, second: ServiceMessage?): Boolean = first.equals(second)

/** Сравнение сервисных групп [first] и [second] по содержимому. */
@JvmName("equalsServiceMessageGroups")
fun equals(first: ServiceMessageGroup?, second: ServiceMessageGroup?): Boolean = first.equals(second)
