package ru.gardetra.sbis.certificate_selection_decl.domain

/**
 * Ошибки загрузки списка сертификатов.
 */
sealed class CertificatesLoadingError {

    /**
     * Нет соединения с интернетом.
     */
    object NoInternetConnection : CertificatesLoadingError()

    /**
     * Ошибка общая.
     * @param userMessage Сообщение ошибки для пользователя.
     */
    class Common(val userMessage: String? = null) : CertificatesLoadingError()
}
