package ru.gardetra.sbis.crypto_common.models

/**
 * Таймаут.
 */
@JvmInline
value class Timeout(val millis: ULong) {
    companion object {
        /**
         * Values are milliseconds. For example, minute is 1000 * 60 = 60000.
         */
        val zero = Timeout(0UL)

        val second = Timeout(1000UL * 1)

        val twoSeconds = Timeout(1000UL * 2)

        val tenSeconds = Timeout(1000UL * 10)

        val minute = Timeout(1000UL * 60)
    }

    override fun toString(): String = "Timeout(millis=$millis)"
}
