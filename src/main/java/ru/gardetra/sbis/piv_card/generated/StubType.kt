package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep

/**
 * Типы заглушек, которые отображаются в списках.
 */
@Keep
enum class StubType {
    /**
     * Неизвестные данные.
     */
    UNKNOWN,

    /**
     * Некорректные данные.
     */
    INCORRECT_DATA,

    /**
     * Не хватает средств.
     */
    INSUFFICIENT_FUNDS,

    /**
     * Нет связи с интернетом.
     */
    NETWORK_OFFLINE,

    /**
     * Недостаточно прав.
     */
    NO_RIGHTS;

}
