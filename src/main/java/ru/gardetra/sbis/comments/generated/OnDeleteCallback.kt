package ru.gardetra.sbis.comments.generated

import androidx.annotation.Keep

import java.util.UUID

/**
 * Событие удаления комментария/комментариев
 * @property messageUuids Набор идентификаторов удаленных сообщений
 */
@Keep
public abstract class OnDeleteCallback @JvmOverloads constructor(name: String = "") {
    public val name: String = name

    public fun name(): String = name

    /**
     * Several deleted message ids can arrive together in one call.
     */
    public abstract fun onEvent(messageUuids: ArrayList<UUID>)
}
