package ru.gardetra.sbis.CXX

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Представляет собой набор флагов CXX.
 */
@Parcelize
class EnumFlags<T : EnumWithValue> (var rawValue: Long = 0) : Parcelable {

    /**
     * Each flag is OR-ed into zero, so an empty collection gives rawValue 0 and duplicate flags
     * change nothing.
     */
    constructor(list: Collection<T>) : this() {
        list.forEach { flag -> append(flag) }
    }

    /**
     * Проверяет установлен ли переданный флаг.
     */
    operator fun contains(flag: T): Boolean = (flag.value.and(rawValue) > 0L)

    /**
     * Добавляет флаг в набор
     */
    fun append(flag: T) {
        rawValue = rawValue.or(flag.value)
    }

    /**
     * Удаляет флаг из набора
     */
    fun remove(flag: T) {
        // Clears only this flag's bits. For example, rawValue 0b111 with flag value 0b010 leaves
        // 0b101.
        rawValue = rawValue.and(flag.value.inv())
    }

    override fun equals(other: Any?): Boolean {
        return (other is EnumFlags<*>) && other.rawValue == rawValue
    }

    override fun hashCode(): Int {
        return rawValue.hashCode()
    }

}
