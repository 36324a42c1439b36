package ru.gardetra.sbis.certificate.request.decl

/**
 * Статус заявки на перевыпуск сертификата.
 */
enum class Status {
    /** Заявка не создана. */
    NO_PETITION,

    /** Ожидание проверки заявки. */
    WAITING,

    /** Приём заявки. */
    RECEPTION,

    /** Требуется корректировать данные. */
    CORRECTION,

    /** Установка сертификата. */
    INSTALLATION,

    /** Заявка продолжается в веб-версии. */
    WEB_VERSION,

    /** Заявка принята. */
    DONE,

    /** Заявка отклонена. */
    REJECTED,

    /** Готов к первоначальному выпуску / перевыпуску. */
    READY_TO_RENEW,

    /** Генерация ключа. */
    GENERATION,
}
