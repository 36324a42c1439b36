package ru.gardetra.sbis.userdevices.generated

import androidx.annotation.Keep

/**
 * Класс, обеспечивающий вариантность записи для объекта "Устройство пользователя".
 *
 * Реализует возможность переключения между альтернативными типами записи данных об устройстве.
 *
 */
@Keep
@SuppressWarnings(value=[ "unchecked", "deprecation", "all" ])
class UserDeviceVariant {

    /**
     * Holds 0, 1 or 2 from the companion constants, or null when nothing is set. It changes only
     * through the field setters and clear().
     */
    var storedType: Int? = null

    var fieldUserDevice : ru.gardetra.sbis.userdevices.generated.UserDevice? = null
        get() {
            // Reading a field other than the current type throws, even if that field still holds a
            // value. value avoids this by checking the type first.
            if ((storedType == null) || (storedType != userDevice)) {
                throw Exception("Variant type mismatch")
            }
            return field
        }
        set(value) {
            // The type is set even when the value is null, so assigning null still marks the
            // variant as a user device, and value then returns null.
            storedType = userDevice
            field = value
        }

    var fieldListSeparator : ru.gardetra.sbis.userdevices.generated.ListSeparator? = null
        get() {
            if ((storedType == null) || (storedType != listSeparator)) {
                throw Exception("Variant type mismatch")
            }
            return field
        }
        set(value) {
            storedType = listSeparator
            field = value
        }

    var fieldExpandSeparator : ru.gardetra.sbis.userdevices.generated.ExpandSeparator? = null
        get() {
            if ((storedType == null) || (storedType != expandSeparator)) {
                throw Exception("Variant type mismatch")
            }
            return field
        }
        set(value) {
            storedType = expandSeparator
            field = value
        }

    /**
     * Тип варианта. Может принимать один из трёх значений:
     *
     * [UserDeviceVariant.userDevice]
     *
     * [UserDeviceVariant.listSeparator]
     *
     * [UserDeviceVariant.expandSeparator]
     */
    fun getType() : Int? {
        return this.storedType
    }

    /**
     * Значение для типа из константы [getType].
     *
     * @return Значение, соответствующее типу для возврата.
     */
    val value: Any? get() {
        // Only the field matching storedType is read, so none of the throwing getters fire. With
        // no type set, or an unknown number, the result is null.
        if ((storedType == null) || (storedType != userDevice)) {
            if ((storedType == null) || (storedType != listSeparator)) {
                if ((storedType == null) || (storedType != expandSeparator)) {
                    return null
                }
                else {
                    return this.fieldExpandSeparator
                }
            }
            else {
                return this.fieldListSeparator
            }
        }
        else {
            return this.fieldUserDevice
        }
    }

    /**
     * Полный сброс данных.
     *
     * После сброса [getType] вернёт null.
     */
    fun clear() {
        storedType = null
        this.fieldUserDevice = null
        this.fieldListSeparator = null
        this.fieldExpandSeparator = null
        // Сеттеры полей выставляют тип, поэтому сбрасываем его в конце.
        storedType = null
    }

    /**
     * Проверить, что тип варианта совпадает с указанным.
     *
     * @param type Тип.
     */
    fun isOfType(type: Int) : Boolean {
        return this.storedType != null && this.storedType == type
    }

    /**
     * Проверить является ли основным типом тип элемент устройства.
     */
    fun isUserDevice() : Boolean {
        return this.isOfType(userDevice)
    }

    /**
     * Проверить является ли основным типом тип маркер, позволяющий построить дерево  в иерархии.
     */
    fun isListSeparator() : Boolean {
        return this.isOfType(listSeparator)
    }

    /**
     * Проверить является ли основным типом тип маркер, позволяющий догрузить данные в поле при раскрытии.
     */
    fun isExpandSeparator() : Boolean {
        return this.isOfType(expandSeparator)
    }

    /**
     * Задать значение как основной тип.
     *
     * Сбросит данные от других типов.
     *
     * @param value Значение.
     */
    fun setValue(value: ru.gardetra.sbis.userdevices.generated.UserDevice) {
        // clear() drops the values of the other types first. The setter below then sets storedType
        // to userDevice.
        clear()
        this.fieldUserDevice = value
    }

    /**
     * Задать значение как тип "Маркер, позволяющий построить дерево  в иерархии".
     *
     * Сбросит данные от других типов.
     *
     * @param value Значение.
     */
    fun setValue(value: ru.gardetra.sbis.userdevices.generated.ListSeparator) {
        clear()
        this.fieldListSeparator = value
    }

    /**
     * Задать значение как тип "Маркер, позволяющий догрузить данные в поле при раскрытии".
     *
     * Сбросит данные от других типов.
     *
     * @param value Значение.
     */
    fun setValue(value: ru.gardetra.sbis.userdevices.generated.ExpandSeparator) {
        clear()
        this.fieldExpandSeparator = value
    }

    /**
     * Only the type and the current value are compared, so leftover values in the other fields do
     * not affect equality.
     */
    override fun equals(other: Any?) : Boolean {
        val x = other as? ru.gardetra.sbis.userdevices.generated.UserDeviceVariant
        return (x != null
            && this.getType() == x.getType()
            && this.value == x.value)
    }

    override fun hashCode() : Int {
        return 31 * this.getType().hashCode() + this.value.hashCode()
    }

    /**
     * These numbers are what getType() returns and what isOfType() compares against.
     */
    companion object {

        /**
         * Тип варианта "Элемент устройства".
         */
        const val userDevice = 0

        /**
         * Тип варианта "Маркер, позволяющий построить дерево  в иерархии".
         */
        const val listSeparator = 1

        /**
         * Тип варианта "Маркер, позволяющий догрузить данные в поле при раскрытии".
         */
        const val expandSeparator = 2
    }
}
