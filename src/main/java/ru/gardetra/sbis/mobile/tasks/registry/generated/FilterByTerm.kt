package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep
import java.util.Date

/**
 * Holds at most one value, a FilterByOverdue or a Date, tagged by storedType; a new instance holds
 * nothing.
 */
@Keep
class FilterByTerm {

    /**
     * Тип хранимого значения
     */
    var storedType: Int? = null

    /**
     * Получить текущий тип данных
     * @return идентификатор типа данных, которые содержатся в Variant
     */
    val type: Int?
        get() = storedType

    /**
     * Проверить, содержит ли Variant определенный тип данных
     * @param type - предполагаемый тип
     * @return - возвращает true, если Variant содержит данные типа type
     */
    fun isOfType(type: Int): Boolean {
        return this.storedType != null && this.storedType == type
    }

    /**
     * @return true, если в Variant содержится дата
     */
    val isDate: Boolean
        get() = isOfType(date)

    /**
     * Содержимое дата; запись меняет тип хранимого значения
     * @throws Exception - при чтении, в случае, если Variant содержит данные отличного типа
     */
    var fieldDate: Date? = null
        get() {
            // Also throws when storedType is null, so an empty or cleared instance cannot be read
            // here.
            if (storedType == null || storedType != date) {
                throw Exception("Variant type mismatch")
            }

            return field
        }
        set(value) {
            // Any write, even of null, switches the stored type to date.
            this.storedType = date
            field = value
        }

    /**
     * @return true, если в Variant содержится значение перечисления фильтра по просроченности
     */
    val isFilterByOverdue: Boolean
        get() = isOfType(filterByOverdue)

    /**
     * Содержимое значение перечисления фильтра по просроченности; запись меняет тип хранимого значения
     * @throws Exception - при чтении, в случае, если Variant содержит данные отличного типа
     */
    var fieldFilterByOverdue: FilterByOverdue? = null
        get() {
            if (storedType == null || storedType != filterByOverdue) {
                throw Exception("Variant type mismatch")
            }

            return field
        }
        set(value) {
            this.storedType = filterByOverdue
            field = value
        }

    /**
     * @return возвращает данные, которые хранятся в Variant
     */
    val value: Any?
        get() {
            if (storedType == null) {
                return null
            }

            // Only the field matching storedType is read, so neither getter throws here.
            return when (storedType) {
                filterByOverdue -> fieldFilterByOverdue
                date -> fieldDate
                else -> null
            }
        }

    /**
     * Очистить данные
     */
    fun clear() {
        // Each setter retags storedType, so it must be reset last; otherwise it would remain date.
        fieldFilterByOverdue = null
        fieldDate = null
        storedType = null
    }

    override fun equals(other: Any?): Boolean {
        if (other !is FilterByTerm) {
            return false
        }

        // Keeps a null date and a null overdue value unequal, though both values read as null.
        if (type != other.type) {
            return false
        }

        return if (value != other.value) {
            false
        } else true

    }

    override fun hashCode(): Int {
        return 31 * type.hashCode() + value.hashCode()
    }

    /**
     * Задать значение перечисления фильтра по просроченности
     * @param value - новое содержимое
     */
    fun setValue(value: FilterByOverdue) {
        // Clearing first drops the other field, so no stale value stays behind the new one.
        clear()
        fieldFilterByOverdue = value
    }

    /**
     * Задать дату
     * @param value - новое содержимое
     */
    fun setValue(value: Date) {
        clear()
        fieldDate = value
    }

    companion object {

        // Идентификаторы типов значений, хранимых в Variant
        const val filterByOverdue = 0
        const val date = 1
    }
}
