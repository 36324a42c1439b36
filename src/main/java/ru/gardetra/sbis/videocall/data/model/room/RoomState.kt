package ru.gardetra.sbis.videocall.data.model.room

/**
 * Состояние комнаты звонка.
 */
enum class RoomState {
    /** Состояние не определено. */
    UNDEFINED,

    /** Активный звонок. */
    ACTIVE,

    /** Звонок на удержании. */
    HOLD,

    /** Параллельный (входящий во время активного) звонок. */
    PARALLEL
}
