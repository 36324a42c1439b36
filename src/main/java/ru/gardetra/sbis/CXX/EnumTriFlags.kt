package ru.gardetra.sbis.CXX

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Класс для создания type-safe битовых флагов для enum. Аналог EnumSet в Java, но TriFlags позволяет хранить
 * в кадом флаге три состояния: set, set-to-false, unset.
 */
@Keep
@Parcelize
open class EnumTriFlags<T : EnumWithValue>(var rawValue: Long) : Parcelable {

    constructor() : this(0L)

    constructor(list: Map<T, Boolean?>) : this(0L) {
        list.forEach { set(it.key, it.value) }
    }

    fun flag(flag: T): Boolean? {
        // Each flag owns two bits at offset value*2: 00 unset (null), 01 false, 10 true, 11
        // throws. Flag value 3 set to true gives 2 shl 6 = 128.
        return when (rawValue and (3L shl (flag.value.toInt() * 2))) {
            0L -> null
            1L shl (flag.value.toInt() * 2) -> false
            2L shl (flag.value.toInt() * 2) -> true
            else -> throw Exception("Incorrect flag")
        }
    }

    operator fun set(flag: T, value: Boolean?) {
        // Both bits are cleared first, so null leaves the flag unset and true and false never
        // combine into 11.
        rawValue = rawValue and (3L shl (flag.value.toInt() * 2)).inv()
        value?.let {
            rawValue = rawValue or ((if (it) 2L else 1L) shl (flag.value.toInt() * 2))
        }
    }

    override fun equals(other: Any?): Boolean {
        // Only rawValue is compared, so flags of different enum types with the same bits are
        // equal.
        return if (other is EnumTriFlags<*>) other.rawValue == rawValue else false
    }

    override fun hashCode(): Int = rawValue.hashCode()
}
