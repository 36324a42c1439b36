package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep

/**
 * Возможные статусы заявления на сертификат СБИС.
 */
@Keep
enum class PetitionStatus {    /**
 * заявка не создана
 */
NO_PETITION,
    /**
     * готов к первоначальной / перевыпуск.
     */
    READY_TO_RENEW,
    /**
     * ожидание проверки заявки.
     */
    WAITING,
    /**
     * требуется корректировать данные.
     */
    CORRECTION,
    /**
     * заявка принята.
     */
    DONE,
    /**
     * заявка отклонена.
     */
    REJECTED,
    /**
     * ожидание получения.
     */
    RECEPTION,
    /**
     * можно установить сертификат.
     */
    INSTALLATION,
    /**
     * устарвшая версия данных (требуется выпуск через web или статус не пришел).
     */
    WEB_VERSION,
    /**
     * ждет повторной отправки заявки (например не удалось получить максиму в данный момент).
     */
    GENERATION
}
