package ru.gardetra.sbis.desktop.working_domain.generated

import androidx.annotation.Keep

/**
 * Callback of [DomainChangedEvent].
 * @param name - provide the name of callback
 */
@Keep
abstract class DomainChangedCallback(val name: String = "") {

    fun name(): String = name

    /**
     * Рабочая среда изменена
     * @param newDomain новая рабочая среда
     */
    abstract fun onEvent(newDomain: DomainDescription)
}
