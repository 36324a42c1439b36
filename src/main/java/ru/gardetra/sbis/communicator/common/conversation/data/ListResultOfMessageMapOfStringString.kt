package ru.gardetra.sbis.communicator.common.conversation.data

import ru.gardetra.sbis.communicator.generated.Message

/**
 * Результат запроса списка сообщений с метаданными списка.
 *
 * @property result сообщения страницы.
 * @property haveMore есть ли следующая страница.
 * @property metadata метаданные списка.
 */
class ListResultOfMessageMapOfStringString(
    var result: ArrayList<Message>,
    var haveMore: Boolean,
    var metadata: HashMap<String, String>?
)
