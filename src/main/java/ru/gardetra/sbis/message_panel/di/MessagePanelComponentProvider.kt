package ru.gardetra.sbis.message_panel.di

import android.content.Context
import ru.gardetra.sbis.message_panel.MessagePanelPlugin

/**
 * Поставщик [MessagePanelComponent].
 */
object MessagePanelComponentProvider {

    /**
     * Предоставляет [MessagePanelComponent].
     *
     * @see MessagePanelPlugin.messagePanelComponent
     */
    @Suppress("UNUSED_PARAMETER")
    fun get(context: Context): MessagePanelComponent = MessagePanelPlugin.messagePanelComponent
}
