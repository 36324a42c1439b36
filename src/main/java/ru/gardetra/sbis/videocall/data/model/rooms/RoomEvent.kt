package ru.gardetra.sbis.videocall.data.model.rooms

/**
 * Событие комнаты звонка, передаваемое в [RoomsImpl].
 */
sealed class RoomEvent
