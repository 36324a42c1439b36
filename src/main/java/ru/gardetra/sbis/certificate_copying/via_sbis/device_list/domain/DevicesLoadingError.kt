package ru.gardetra.sbis.certificate_copying.via_sbis.device_list.domain

/**
 * Описание ошибки во время загрузки устройств.
 */
internal sealed class DevicesLoadingError {

    /**
     * Отсутствует интернет.
     */
    internal object NoInternetConnection : DevicesLoadingError()

    /**
     * Стандартная ошибка с сообщением для пользователя.
     */
    internal class Common(val userMessage: String? = null) : DevicesLoadingError()
}
