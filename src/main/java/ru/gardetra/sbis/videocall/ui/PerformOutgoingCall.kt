package ru.gardetra.sbis.videocall.ui

import ru.gardetra.sbis.videocall.data.CallType

/**
 * Отложенная задача исходящего звонка.
 *
 * @property callType тип звонка
 */
class PerformOutgoingCall(val callType: CallType) : DeferredTasks()
