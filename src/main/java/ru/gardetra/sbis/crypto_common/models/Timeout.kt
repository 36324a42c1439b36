/*
 * Holds a duration in milliseconds as an inline Long; the companion gives presets from zero up to
 * one minute, for example twoSeconds is 1000 × 2 = 2000.
 */
package ru.gardetra.sbis.crypto_common.models

/**
 * Таймаут.
 */
@JvmInline
value class Timeout(val value: Long) {
    companion object {
        val zero = Timeout(0L)

        val second = Timeout(1000L * 1)

        val twoSeconds = Timeout(1000L * 2)

        val tenSeconds = Timeout(1000L * 10)

        val minute = Timeout(1000L * 60)
    }

    override fun toString(): String = "Timeout(millis=$value)"
}
