package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

/**
 * Информация о социальной сети, указанной при заполнении анкетных данных сотрудника.
 */
@Keep
@SuppressWarnings("ALL")
data class SocialNetwork
    /**
     * All fields default to non-null values: type is OTHER, name and url are empty strings.
     */
    constructor(
        /**
         * Вид социальной сети.
         */
        var type: SocialNetworkType = SocialNetworkType.OTHER,
        /**
         * Название социальной сети.
         */
        var name: String = "",
        /**
         * Ссылка на страницу сотрудника в социальной сети.
         */
        var url: String = ""
) {
}
