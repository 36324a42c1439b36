package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

/**
 * onEvent receives the updated button set, which is never null.
 */
@Keep
@Suppress("KLS.UndocumentedPublicProperty", "KLL.Column80", "KLL.Indent", "KLL.BracesNewLine")
abstract class OnRegistryButtonsChangedCallback(val name: String = "") {
    /**
     * Returns the name passed at construction.
     */
    @SuppressWarnings("unused")
    fun name() = this.name

    /** 
     * Вызывается при обновлении кнопок в реестре
     * @param newRegistryButtons Обновлённый набор кнопок
     */
    abstract fun onEvent(newRegistryButtons: MeetingRegistryButtons)
}
