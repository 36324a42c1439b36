package ru.gardetra.sbis.comments.generated

import androidx.annotation.Keep

/**
 * Обращение к серверу возобновлено после отсутствия соединения
 */
@Keep
public abstract class OnNetworkRenewalCallback @JvmOverloads constructor(name: String = "") {
    public val name: String = name

    public fun name(): String = name

    public abstract fun onEvent()
}
