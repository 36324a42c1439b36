package ru.gardetra.sbis.videocall.v2.data.peer.engine.handlers

/**
 * Интерфейс обработчика команд очереди пира.
 */
interface PeerCommandHandler {

    /** Можно ли выполнить команду сейчас. */
    fun canHandle(): Boolean

    /**
     * Выполнить команду.
     */
    fun handle()
}
