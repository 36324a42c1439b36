package ru.gardetra.sbis.barcodereader.core

/**
 * Исключение, выбрасываемое при возникновении проблем при использовании камеры.
 */
internal class CameraException(
        val reason: CameraExceptionReason,
        cause: Throwable? = null
) : RuntimeException(cause) {

    /**
     * Callers branch on reason. Any underlying error is kept only as the cause.
     */
    enum class CameraExceptionReason {
        REASON_NO_CAMERA, //сканирование невозможно потому что нет камеры на устройстве
        REASON_FAILED_TO_CONNECT, //попытка подключения к камере потерпела неудачу
        REASON_DISCONNECTED, //камера была отключена спустя некоторое время после начала использования
        REASON_UNKNOWN //другое
    }

}
