package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/**
 * Тип CallScreenLayoutListItemItem.
 */
@Keep
class CallScreenLayoutListItemItem {

    /**
     * These codes must match the literals 0, 1 and 2 used by getValue, the typed getters, the
     * setters and the isOfType calls.
     */
    companion object {
        /**
         * Идентификатор типа.
         */
        const val callScreenParticipantLayoutListItem: Int = 0

        /**
         * Идентификатор типа.
         */
        const val callScreenCallOnHoldLayoutListItem: Int = 1

        /**
         * Идентификатор типа.
         */
        const val callScreenCounterLayoutListItem: Int = 2
    }

    /**
     * Only the field matching storedType can be read; the getters throw for the others.
     */
    private var fieldCallScreenParticipantLayoutListItem: CallScreenParticipantLayoutListItem? =
        null

    private var fieldCallScreenCallOnHoldLayoutListItem: CallScreenCallOnHoldLayoutListItem? = null

    private var fieldCallScreenCounterLayoutListItem: CallScreenCounterLayoutListItem? = null

    /**
     * Идентификатор хранимого типа.
     */
    var storedType: Int? = null

    /**
     * Получить тип.
     * @return Тип.
     */
    public fun getType(): Int? {
        return storedType
    }

    /**
     * Выполнить сброс данных что бы хранить верные данные.
     */
    public fun clear(): Unit {
        setFieldCallScreenParticipantLayoutListItem(null)
        setFieldCallScreenCallOnHoldLayoutListItem(null)
        setFieldCallScreenCounterLayoutListItem(null)
        storedType = null
    }

    /**
     * Получить значение по типу.
     * @return Значение по типу.
     */
    public fun getValue(): Any? {
        // The type is checked before each getter is called, so this never throws; a null or
        // unknown code yields null.
        return when (storedType) {
            0 -> {
                getFieldCallScreenParticipantLayoutListItem()
            }
            1 -> {
                getFieldCallScreenCallOnHoldLayoutListItem()
            }
            2 -> {
                getFieldCallScreenCounterLayoutListItem()
            }
            else -> null
        }
    }

    /**
     * Получить поле объединения.
     * @return Поле объединения.
     */
    public fun getFieldCallScreenParticipantLayoutListItem(): CallScreenParticipantLayoutListItem? {
        if (storedType == 0) {
            return fieldCallScreenParticipantLayoutListItem
        }
        // Any other stored code, null included, throws here; check
        // isCallScreenParticipantLayoutListItem or use getValue to avoid it.
        throw kotlin.Exception("Variant type mismatch")
    }

    /**
     * Задать поле объединения.
     * @param value Поле объединения.
     */
    public fun setValue(value: CallScreenParticipantLayoutListItem): Unit {
        // Clearing first drops payloads left by other variants; the setter then sets storedType to
        // 0 last.
        clear()
        setFieldCallScreenParticipantLayoutListItem(value)
    }

    /**
     * Задать поле объединения.
     * @param value Поле объединения.
     */
    public fun setFieldCallScreenParticipantLayoutListItem(value: CallScreenParticipantLayoutListItem?): Unit {
        // The type is set even for a null value, so a null payload still counts as this variant.
        storedType = 0
        fieldCallScreenParticipantLayoutListItem = value
    }

    /**
     * Получить поле объединения.
     * @return Поле объединения.
     */
    public fun getFieldCallScreenCallOnHoldLayoutListItem(): CallScreenCallOnHoldLayoutListItem? {
        if (storedType == 1) {
            return fieldCallScreenCallOnHoldLayoutListItem
        }
        throw kotlin.Exception("Variant type mismatch")
    }

    /**
     * Задать поле объединения.
     * @param value Поле объединения.
     */
    public fun setValue(value: CallScreenCallOnHoldLayoutListItem): Unit {
        // Same order as above: clear, then the setter sets storedType to 1.
        clear()
        setFieldCallScreenCallOnHoldLayoutListItem(value)
    }

    /**
     * Задать поле объединения.
     * @param value Поле объединения.
     */
    public fun setFieldCallScreenCallOnHoldLayoutListItem(value: CallScreenCallOnHoldLayoutListItem?): Unit {
        storedType = 1
        fieldCallScreenCallOnHoldLayoutListItem = value
    }

    /**
     * Получить поле объединения.
     * @return Поле объединения.
     */
    public fun getFieldCallScreenCounterLayoutListItem(): CallScreenCounterLayoutListItem? {
        if (storedType == 2) {
            return fieldCallScreenCounterLayoutListItem
        }
        throw kotlin.Exception("Variant type mismatch")
    }

    /**
     * Задать поле объединения.
     * @param value Поле объединения.
     */
    public fun setValue(value: CallScreenCounterLayoutListItem): Unit {
        // Same order: clear, then the setter sets storedType to 2.
        clear()
        setFieldCallScreenCounterLayoutListItem(value)
    }

    /**
     * Задать поле объединения.
     * @param value Поле объединения.
     */
    public fun setFieldCallScreenCounterLayoutListItem(value: CallScreenCounterLayoutListItem?): Unit {
        storedType = 2
        fieldCallScreenCounterLayoutListItem = value
    }

    /**
     * Проверить, что это тип CallScreenParticipantLayoutListItem.
     * @return true - это тип CallScreenParticipantLayoutListItem.
     */
    public fun isCallScreenParticipantLayoutListItem(): Boolean {
        return isOfType(0)
    }

    /**
     * Проверить, что это тип CallScreenCallOnHoldLayoutListItem.
     * @return true - это тип CallScreenCallOnHoldLayoutListItem.
     */
    public fun isCallScreenCallOnHoldLayoutListItem(): Boolean {
        return isOfType(1)
    }

    /**
     * Проверить, что это тип CallScreenCounterLayoutListItem.
     * @return true - это тип CallScreenCounterLayoutListItem.
     */
    public fun isCallScreenCounterLayoutListItem(): Boolean {
        return isOfType(2)
    }

    /**
     * Проверить тип данных.
     * @param type Идентификатор типа.
     * @return true - это ожидаемый тип.
     */
    public fun isOfType(type: Int): Boolean {
        // A null storedType never matches, whatever code is passed.
        return storedType != null && storedType == type
    }

    override fun equals(other: Any?): Boolean {
        // Both the type codes and the active payloads must be equal; data-class payloads compare
        // by their fields.
        return other is CallScreenLayoutListItemItem && this.getType() == other.getType() && this.getValue() == other.getValue()
    }

    override fun hashCode(): Int {
        return 31 * (this.getType() ?: 0) + (this.getValue()?.hashCode() ?: 0)
    }
}
