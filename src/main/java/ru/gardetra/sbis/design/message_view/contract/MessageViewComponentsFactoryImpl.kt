/*
 * Stateless singleton that implements the factory by constructing a new MessageViewPoolImpl or
 * MessageViewDataMapperImpl on each call, passing its arguments straight through.
 */
package ru.gardetra.sbis.design.message_view.contract

import android.content.Context
import ru.gardetra.sbis.communication_decl.communicator.media.MediaPlayer
import ru.gardetra.sbis.design.message_view.mapper.MessageViewDataMapper
import ru.gardetra.sbis.design.message_view.mapper.MessageViewDataMapperImpl
import ru.gardetra.sbis.design.message_view.utils.MessageViewPool
import ru.gardetra.sbis.design.message_view.utils.MessageViewPoolImpl

/**
 * Реализация [MessageViewComponentsFactory].
 */
internal object MessageViewComponentsFactoryImpl : MessageViewComponentsFactory {

    override fun createMessageViewPool(context: Context, mediaPlayer: MediaPlayer?): MessageViewPool =
        MessageViewPoolImpl(context, mediaPlayer)

    /**
     * The defaults for isChannel and optimize (both false) come from the interface. Kotlin
     * overrides inherit them, so calls on this object get the same defaults.
     */
    override fun createMessageViewDataMapper(
        context: Context,
        isChannel: Boolean,
        optimize: Boolean
    ): MessageViewDataMapper = MessageViewDataMapperImpl(context, isChannel, optimize)
}
