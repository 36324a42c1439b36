package ru.gardetra.sbis.address_chooser.generated

import androidx.annotation.Keep

/**
 * Источник данных для поиска адресов.
 *
 * @property address адрес сервиса
 * @property contract контракт (имя сервиса)
 * @property query метод запроса
 */
@Keep
data class DataSource(
    var address: String = "",
    var contract: String = "",
    var query: String = ""
)
