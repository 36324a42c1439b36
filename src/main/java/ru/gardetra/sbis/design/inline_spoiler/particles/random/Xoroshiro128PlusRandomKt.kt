package ru.gardetra.sbis.design.inline_spoiler.particles.random

/**
 * Быстрый генератор псевдослучайных чисел xoroshiro128+.
 * Начальное состояние получается из [seed] перемешиванием [MurmurHash3Kt].
 *
 * Не потокобезопасен.
 */
class Xoroshiro128PlusRandomKt(seed: Long) {

    private var s0: Long = MurmurHash3Kt.hash(seed)
    private var s1: Long = MurmurHash3Kt.hash(s0)

    /**
     * Следующее 64-битное значение.
     */
    fun nextLong(): Long {
        val result = s0 + s1
        val t = s1 xor s0
        s0 = java.lang.Long.rotateLeft(s0, 24) xor t xor (t shl 16)
        s1 = java.lang.Long.rotateLeft(t, 37)
        return result
    }

    /**
     * Равномерно распределённое значение в диапазоне [0, 1).
     */
    fun nextFloat(): Float = (nextLong() ushr 40).toFloat() * FLOAT_UNIT

    /**
     * Равномерно распределённое значение в диапазоне [0, [bound]).
     */
    fun nextInt(bound: Int): Int {
        require(bound > 0) { "bound должен быть положительным" }
        return ((nextLong() ushr 33) * bound ushr 31).toInt()
    }

    private companion object {
        // 2^-24: 24 старших бита дают все значения Float в [0, 1)
        const val FLOAT_UNIT = 1f / (1 shl 24)
    }
}
