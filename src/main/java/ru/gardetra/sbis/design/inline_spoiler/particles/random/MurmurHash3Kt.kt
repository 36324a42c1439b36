package ru.gardetra.sbis.design.inline_spoiler.particles.random

/**
 * Финализаторы хеш-функции MurmurHash3 для перемешивания битов значения.
 */
object MurmurHash3Kt {

    /**
     * Финализатор MurmurHash3 x86_32 (fmix32).
     */
    fun hash(value: Int): Int {
        var x = value
        x = x xor (x ushr 16)
        // 0x85ebca6b is a Long literal. toInt keeps the low 32 bits, and the products wrap mod
        // 2^32.
        x *= 0x85ebca6b.toInt()
        x = x xor (x ushr 13)
        x *= 0xc2b2ae35.toInt()
        x = x xor (x ushr 16)
        return x
    }

    /**
     * Финализатор MurmurHash3 x64 (fmix64).
     */
    fun hash(value: Long): Long {
        var x = value
        x = x xor (x ushr 33)
        // These multipliers exceed Long.MAX_VALUE, so they are written as negative literals with
        // the same bits.
        x *= -0xae502812aa7333L
        x = x xor (x ushr 33)
        x *= -0x3b314601e57a13adL
        x = x xor (x ushr 33)
        return x
    }
}
