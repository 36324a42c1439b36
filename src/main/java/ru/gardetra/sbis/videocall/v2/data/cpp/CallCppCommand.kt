package ru.gardetra.sbis.videocall.v2.data.cpp

import ru.gardetra.sbis.videocall.generated.CallScreenConfiguration
import ru.gardetra.sbis.videocall.generated.StartCallConfig
import ru.gardetra.sbis.videocall.generated.VideocallUiEvent

/**
 * Команда, отправляемая в C++ сервис звонка.
 *
 * * [StartCall] — запуск звонка с заданной конфигурацией.
 * * [Configure] — конфигурация экрана звонка (toggles + permissions + perf-hint).
 * * [Terminate] — завершение звонка.
 * * [Notify] — UI-событие из Android-слоя.
 * */
sealed interface CallCppCommand {
    data class StartCall(val config: StartCallConfig) : CallCppCommand
    data class Configure(val config: CallScreenConfiguration) : CallCppCommand
    /**
     * Terminate carries no data, so a single object is enough and the when branches match it by
     * equality instead of `is`.
     */
    data object Terminate : CallCppCommand
    data class Notify(val event: VideocallUiEvent) : CallCppCommand

    /**
     * Label for logs. Payloads are left out, and only Notify adds its event's storedType.
     */
    fun describe(): String = when (this) {
        is StartCall -> "StartCall"
        is Configure -> "Configure"
        Terminate -> "Terminate"
        is Notify -> "Notify(storedType=${event.storedType})"
    }
}
