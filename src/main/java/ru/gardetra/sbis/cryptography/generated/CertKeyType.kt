package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep

// Категории хранения ключей
@Keep
enum class CertKeyType {
    ON_CLIENT, // Хранение ключа у клиента СБИС
    ON_SERVER, // Хранение ключа на сервере
    REMOTE, // Хранение ключа в облаке провайдера
    DSS, // Хранение ключа в ДБО
    ON_MOBILE, // Хранение ключа на мобильном СБИС
    GOS_KEY, // Хранение ключа в Гос. ключе
    TRUD_VSEM, // Хранение ключа в сервисе ТрудВсем
    KONTUR_CLOUD_CRYPT, // Хранение ключа в облаке Контур
    E_GOV, // Хранение ключа в госуслугах
    SIMPLE, // Хранение ключа на устройстве клиента СБИС ключ без лицензии
    /**
     * Unlike DEFERRED, this kind uses the internal file storage and needs confirmation.
     */
    DEFERRED_WITH_CONFIRMATION, //Хранение ключа на Связь.Файлы (внутри СБИС)
    DEFERRED, // Хранение ключа на Связь.Файлы (внешняя система)
    /**
     * Adding a constant before UNKNOWN shifts its ordinal.
     */
    UNKNOWN // Нет информации о носителе ключа
}
