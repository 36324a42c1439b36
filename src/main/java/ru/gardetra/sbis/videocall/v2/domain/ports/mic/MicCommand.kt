package ru.gardetra.sbis.videocall.v2.domain.ports.mic

/**
 * Команды управления микрофоном, поступающие в [MicPort].
 */
sealed interface MicCommand {

    /**
     * Включить или выключить микрофон.
     *
     * @property shouldEnable запрошенное состояние (true = включить).
     */
    data class SetEnabled(val shouldEnable: Boolean) : MicCommand
}
