package ru.gardetra.sbis.crypto.generated

import androidx.annotation.Keep

/**
 * Статус лицензии переданной в модуль СБИС Крипто
 */
@Keep
enum class LicenseStatus {

    /**
     * Корректная рабочая лицензия, переданная в модуль криптографии
     */
    VALID,

    /**
     * Истекшая рабочая лицензия, переданная в модуль криптографии
     */
    EXPIRED,

    /**
     * Лицензия отсутствует
     */
    ABSENT,

    /**
     * Бесрочная лицензия
     */
    PERMANENT,

    /**
     * Неизвестный тип лицензии
     */
    UNKNOWN
}
