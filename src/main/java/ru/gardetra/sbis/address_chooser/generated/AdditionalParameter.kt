package ru.gardetra.sbis.address_chooser.generated

import androidx.annotation.Keep

/**
 * Дополнительный параметр запроса поиска адресов.
 *
 * @property name имя параметра
 * @property value значение параметра
 */
@Keep
data class AdditionalParameter(
    var name: String = "",
    var value: AdditionalValueType = AdditionalValueType()
)
