package ru.gardetra.sbis.communicator.generated

import ru.gardetra.sbis.service.generated.ListResult

typealias ListResultOfMessageReceiverReadStatusMapOfStringString = ListResult<MessageReceiverReadStatus, HashMap<String, String>>
