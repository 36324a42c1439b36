package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

/**
 * available is true when connectivity returns and false when it is lost.
 */
@Keep
@Suppress("KLL.Column80", "KLL.Indent", "KLL.BracesNewLine")
abstract class OnNetworkStateChangedCallback(val name: String = "") {
    @SuppressWarnings("unused")
    fun name() = this.name

    /** 
     * Вызывается при изменении состояния сети.
     * @param available true - связь появилась, false - пропала
     */
    abstract fun onEvent(available: Boolean)
}
