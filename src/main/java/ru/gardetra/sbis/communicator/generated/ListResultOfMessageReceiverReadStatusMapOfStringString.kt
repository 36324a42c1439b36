package ru.gardetra.sbis.communicator.generated

import ru.gardetra.sbis.service.generated.ListResult

/** Страница списка статусов прочтения сообщения с параметрами обновления. */
typealias ListResultOfMessageReceiverReadStatusMapOfStringString = ListResult<MessageReceiverReadStatus, HashMap<String, String>>
