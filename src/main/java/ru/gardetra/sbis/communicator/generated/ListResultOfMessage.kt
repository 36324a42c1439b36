package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/**
 * Результат выполнения запроса списка сообщений
 */
@Keep
class ListResultOfMessage(
        var result: ArrayList<Message>,
        /**
         * Флаг получения следующей страницы
         */
        var haveMore: Boolean) {

    constructor() : this(result = ArrayList<Message>(), haveMore = false)
}
