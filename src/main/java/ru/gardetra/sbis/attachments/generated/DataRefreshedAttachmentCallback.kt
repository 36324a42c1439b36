package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep
import java.util.HashMap
import ru.gardetra.sbis.CXX.SbisException

/**
 * Subscriber base class; name defaults to an empty string and name() returns it.
 */
@Keep
abstract class DataRefreshedAttachmentCallback(val name: String = "") {
    /**
     * Обратный вызов на класс подписчика.
     * @param param Параметры события.
     */
    @Throws(SbisException::class)
    abstract fun onEvent(param: HashMap<String, String>)

    fun name(): String = name
}
