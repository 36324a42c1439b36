package ru.gardetra.sbis.address_chooser.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Альтернативный тип возвращаемого значения.
 */
@Keep
class AdditionalValueType {
    /**
     * Хранилище типа значения.
     */
    var storedType: Int? = null

    /**
     * Хранилище для значения с типом [double_].
     * Чтение при другом типе значения бросает исключение, запись меняет тип на [double_].
     */
    var fieldDouble: Double? = null
        get() {
            // storedType records only the last write, so reading any other field throws instead of
            // returning a leftover value.
            if (storedType != double_) {
                throw Exception("Variant type mismatch")
            }
            return field
        }
        set(value) {
            // The type is set even when value is null, so after writing null this field reads back
            // null rather than throwing.
            storedType = double_
            field = value
        }

    /**
     * Хранилище для значения с типом [long_].
     * Чтение при другом типе значения бросает исключение, запись меняет тип на [long_].
     */
    var fieldLong: Long? = null
        get() {
            if (storedType != long_) {
                throw Exception("Variant type mismatch")
            }
            return field
        }
        set(value) {
            storedType = long_
            field = value
        }

    /**
     * Хранилище для значения с типом [uUID].
     * Чтение при другом типе значения бросает исключение, запись меняет тип на [uUID].
     */
    var fieldUUID: UUID? = null
        get() {
            if (storedType != uUID) {
                throw Exception("Variant type mismatch")
            }
            return field
        }
        set(value) {
            storedType = uUID
            field = value
        }

    /**
     * Хранилище для значения с типом [string].
     * Чтение при другом типе значения бросает исключение, запись меняет тип на [string].
     */
    var fieldString: String? = null
        get() {
            if (storedType != string) {
                throw Exception("Variant type mismatch")
            }
            return field
        }
        set(value) {
            storedType = string
            field = value
        }

    /**
     * Хранилище для значения с типом [arrayListOfString].
     * Чтение при другом типе значения бросает исключение, запись меняет тип на [arrayListOfString].
     */
    var fieldArrayListOfString: ArrayList<String>? = null
        get() {
            if (storedType != arrayListOfString) {
                throw Exception("Variant type mismatch")
            }
            return field
        }
        set(value) {
            storedType = arrayListOfString
            field = value
        }

    /**
     * Получение типа значения.
     *
     * @return тип значения
     */
    fun getType(): Int? {
        return storedType
    }

    /**
     * Получение значения.
     *
     * @return значение
     */
    fun getValue(): Any? {
        // Each branch reads through its getter, whose check passes because the branch matches
        // storedType; a null type returns null.
        return when (storedType) {
            double_ -> fieldDouble
            long_ -> fieldLong
            uUID -> fieldUUID
            string -> fieldString
            arrayListOfString -> fieldArrayListOfString
            else -> null
        }
    }

    /**
     * Устанавливает значение
     *
     * @param value значение
     */
    fun setValue(value: Double) {
        // storedType ends up as whatever the setter below writes, not whatever clear() leaves, so
        // it always matches this overload.
        clear()
        fieldDouble = value
    }

    /**
     * Устанавливает значение
     *
     * @param value значение
     */
    fun setValue(value: Long) {
        clear()
        fieldLong = value
    }

    /**
     * Устанавливает значение
     *
     * @param value значение
     */
    fun setValue(value: UUID) {
        clear()
        fieldUUID = value
    }

    /**
     * Устанавливает значение
     *
     * @param value значение
     */
    fun setValue(value: String) {
        clear()
        fieldString = value
    }

    /**
     * Устанавливает значение
     *
     * @param value значение
     */
    fun setValue(value: ArrayList<String>) {
        clear()
        fieldArrayListOfString = value
    }

    /**
     * Сбрасывает значение.
     */
    fun clear() {
        fieldDouble = null
        fieldLong = null
        fieldUUID = null
        fieldString = null
        fieldArrayListOfString = null
        storedType = null
    }

    override fun equals(other: Any?): Boolean {
        if (other is AdditionalValueType) {
            // Values are compared with their own equals, so two equal UUIDs, or two ArrayLists
            // with equal elements in the same order, count as equal.
            return getType() == other.getType() && getValue() == other.getValue()
        }
        return false
    }

    override fun hashCode(): Int {
        return 31 * (getType() ?: -1) + (getValue()?.hashCode() ?: 0)
    }

    /**
     * Проверка типа значения на [double_].
     *
     * @return `true` если тип значения [double_]
     */
    fun isDouble(): Boolean {
        return isOfType(double_)
    }

    /**
     * Проверка типа значения на [long_].
     *
     * @return `true` если тип значения [long_]
     */
    fun isLong(): Boolean {
        return isOfType(long_)
    }

    /**
     * Проверка типа значения на [uUID].
     *
     * @return `true` если тип значения [uUID]
     */
    fun isUUID(): Boolean {
        return isOfType(uUID)
    }

    /**
     * Проверка типа значения на [string].
     *
     * @return `true` если тип значения [string]
     */
    fun isString(): Boolean {
        return isOfType(string)
    }

    /**
     * Проверка типа значения на [arrayListOfString].
     *
     * @return `true` если тип значения [arrayListOfString]
     */
    fun isArrayListOfString(): Boolean {
        return isOfType(arrayListOfString)
    }

    /**
     * Проверка типа значения на [type].
     *
     * @param type проверяемый тип
     * @return `true` если тип значения [type]
     */
    fun isOfType(type: Int): Boolean {
        // storedType is nullable, so a value that was never set matches no type code.
        return storedType != null && storedType == type
    }

    /**
     * These codes are what storedType and getType() hold; isOfType() takes the same numbers, e.g.
     * isOfType(3) gives the same result as isString().
     */
    companion object {
        /**
         * Тип значения Double.
         */
        const val double_ = 0

        /**
         * Тип значения Long.
         */
        const val long_ = 1

        /**
         * Тип значения UUID.
         */
        const val uUID = 2

        /**
         * Тип значения String.
         */
        const val string = 3

        /**
         * Тип значения ArrayListOfString.
         */
        const val arrayListOfString = 4
    }
}
