package ru.gardetra.sbis.videocall.v2.domain.ports.telecom

import ru.gardetra.sbis.videocall.v2.domain.ports.audio.AudioRouteConnector
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.ControllerCommand

/**
 * Порт интеграции с телекомом и управлением аудио-роутингом на уровне ОС.
 */
interface TelecomPort : AudioRouteConnector {

    /**
     * Зарегистрировать звонок в нативном сервисе.
     */
    fun handle(command: ControllerCommand.RegisterInNativeService)

    /**
     * Обновить данные активного звонка.
     */
    fun handle(command: ControllerCommand.Ui.UpdateCall)

    /**
     * Сбросить состояние порта.
     */
    fun reset()
}
