package ru.gardetra.sbis.comments.generated

import androidx.annotation.Keep

/**
 * Событие информирует все экраны комментариев о необходимости перезагрузки
 */
@Keep
public abstract class OnReloadAllCallback @JvmOverloads constructor(name: String = "") {
    /**
     * The name is an empty string when the no-argument constructor is used.
     */
    public val name: String = name

    public fun name(): String = name

    public abstract fun onEvent()
}
