package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep

/**
 * Дополнительный параметр фильтра вложений.
 *
 * @property name имя параметра
 * @property value значение параметра
 * @property type тип значения
 */
@Keep
data class AdditionalParameter(
    var name: String = "",
    var value: String = "",
    var type: ParamType = ParamType.STRING
)
