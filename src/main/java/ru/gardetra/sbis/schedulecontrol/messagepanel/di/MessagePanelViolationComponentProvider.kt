package ru.gardetra.sbis.schedulecontrol.messagepanel.di

import android.content.Context

import ru.gardetra.sbis.schedulecontrol.ViolationMessagePanelPlugin

/**
 * Поставщик [MessagePanelViolationComponent].
 */
object MessagePanelViolationComponentProvider {

    /**
     * Предоставляет [MessagePanelViolationComponent].
     *
     * @see ViolationMessagePanelPlugin.messagePanelViolationComponent
     */
    @Suppress("UNUSED_PARAMETER")
    fun get(context: Context): MessagePanelViolationComponent = ViolationMessagePanelPlugin.messagePanelViolationComponent
}
