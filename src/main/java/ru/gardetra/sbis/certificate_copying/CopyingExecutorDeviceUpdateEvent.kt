package ru.gardetra.sbis.certificate_copying

import ru.gardetra.sbis.certificate_copying.mvi.CopyingMessage

/**
 * Метод обратного вызова при событии обновления устройств - отправка сообщения о добавленном устройстве.
 *
 * @param params     параметры добавленного устройства
 */
internal fun CopyingExecutor.deviceUpdateEvent(params: java.util.HashMap<String, String?>) =
    dispatch(CopyingMessage.AddDesktopDevice(params))
