package ru.gardetra.sbis.videocall.ui

import ru.gardetra.sbis.videocall.data.model.room.CallRoom

/**
 * Отложенная задача принятия нового входящего звонка.
 *
 * @property room комната принимаемого звонка
 * @property videoEnabled принять звонок с видео
 */
class AcceptNewIncomingCall(val room: CallRoom, val videoEnabled: Boolean) : DeferredTasks()
