package ru.gardetra.sbis.achievements.feature.document.domain.common.fund

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Интерфейс с общим контрактом для секции с доступным остатком по фонду.
 */
sealed interface Balance : Parcelable {

    /** Значение доступного остатка. */
    val value: Number

    /** Флаг показа дробной части в доступном остатке. */
    val showFractionalPart: Boolean

    /** Сущность с остатком по фонду измеряемым в деньгах. */
    @Parcelize
    data class Sum(
        override val value: Double,
        override val showFractionalPart: Boolean
    ) : Balance

    /** Сущность с остатком по фонду измеряемым в количеством коинов или баллов. */
    @Parcelize
    data class Quantity(
        override val value: Long
    ) : Balance {
        /**
         * Coin and point counts are whole, so the fractional part is never shown. As a body
         * property, it is left out of the parcel and of equals.
         */
        override val showFractionalPart = false
    }
}
