package ru.gardetra.sbis.certificate.request.domain

/**
 * Ошибка обработки заявления.
 *
 * @param message Детально об ошибке.
 */
class CertificateRequestError(val message: String?)
