/*
 * Holds at most one value out of eight kinds, with storedType naming the active kind by one of the
 * companion codes 0 to 7. Writes go through setValue, which clears every slot before filling one,
 * or through the setField methods, which set the code and one slot but leave the other slots as
 * they were. Reads go through value, which picks the slot matching the code, or through the typed
 * getters, which throw when the code differs. Equality and hashing look only at the code and the
 * active slot, so leftover slots never affect them.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

/**
 * Variant that stores one value of several kinds together with its type.
 */
@Keep
class PivValueVariant {
    val type: Int?
        get() = this.storedType

    /**
     * Returns null both when no kind is set and when storedType holds a code outside 0 to 7, e.g.
     * after storedType = 9.
     */
    val value: Any?
        get() = when (storedType) {
            PivValueVariant.nothing -> fieldNothing
            PivValueVariant.percent -> fieldPercent
            PivValueVariant.money -> fieldMoney
            PivValueVariant.quantity -> fieldQuantity
            PivValueVariant.virtualCoin -> fieldVirtualCoin
            PivValueVariant.percentWithVirtualCoin -> fieldPercentWithVirtualCoin
            PivValueVariant.moneyWithVirtualCoin -> fieldMoneyWithVirtualCoin
            PivValueVariant.quantityWithVirtualCoin -> fieldQuantityWithVirtualCoin
            else -> null
        }

    /**
     * Public and writable: assigning it directly changes which slot value and the getters read,
     * without touching any slot.
     */
    var storedType: Int? = null
    /**
     * Kotlin's Nothing? admits only null, so the nothing kind always carries a null value.
     */
    private var fieldNothing: Nothing? = null
    private var fieldPercent: Percent? = null
    private var fieldMoney: Money? = null
    private var fieldQuantity: Quantity? = null
    private var fieldVirtualCoin: VirtualCoin? = null
    private var fieldPercentWithVirtualCoin: PercentWithVirtualCoin? = null
    private var fieldMoneyWithVirtualCoin: MoneyWithVirtualCoin? = null
    private var fieldQuantityWithVirtualCoin: QuantityWithVirtualCoin? = null

    /**
     * Clear variant.
     */
    fun clear() {
        // Resetting the code to null makes every is-check return false afterwards.
        storedType = null
        fieldNothing = null
        fieldPercent = null
        fieldMoney = null
        fieldQuantity = null
        fieldVirtualCoin = null
        fieldPercentWithVirtualCoin = null
        fieldMoneyWithVirtualCoin = null
        fieldQuantityWithVirtualCoin = null
    }

    fun isNothing(): Boolean = isOfType(PivValueVariant.nothing)

    fun isPercent(): Boolean = isOfType(PivValueVariant.percent)

    fun isMoney(): Boolean = isOfType(PivValueVariant.money)

    fun isQuantity(): Boolean = isOfType(PivValueVariant.quantity)

    fun isVirtualCoin(): Boolean = isOfType(PivValueVariant.virtualCoin)

    fun isPercentWithVirtualCoin(): Boolean = isOfType(PivValueVariant.percentWithVirtualCoin)

    fun isMoneyWithVirtualCoin(): Boolean = isOfType(PivValueVariant.moneyWithVirtualCoin)

    fun isQuantityWithVirtualCoin(): Boolean = isOfType(PivValueVariant.quantityWithVirtualCoin)

    /**
     * Compares storedType to the given code; a null storedType matches no code, so all eight
     * is-checks are false after clear.
     */
    fun isOfType(type: Int) = when (storedType) {
        type -> true
        else -> false
    }

    /**
     * Throws when the active kind differs, including when no kind is set, but returns null without
     * throwing when the matching setter stored null.
     */
    fun getFieldNothing(): Nothing? {
        if (!isNothing()) throw Exception("Variant type mismatch")
        return fieldNothing
    }

    fun getFieldPercent(): Percent? {
        if (!isPercent()) throw Exception("Variant type mismatch")
        return fieldPercent
    }

    fun getFieldMoney(): Money? {
        if (!isMoney()) throw Exception("Variant type mismatch")
        return fieldMoney
    }

    fun getFieldQuantity(): Quantity? {
        if (!isQuantity()) throw Exception("Variant type mismatch")
        return fieldQuantity
    }

    fun getFieldVirtualCoin(): VirtualCoin? {
        if (!isVirtualCoin()) throw Exception("Variant type mismatch")
        return fieldVirtualCoin
    }

    fun getFieldPercentWithVirtualCoin(): PercentWithVirtualCoin? {
        if (!isPercentWithVirtualCoin()) throw Exception("Variant type mismatch")
        return fieldPercentWithVirtualCoin
    }

    fun getFieldMoneyWithVirtualCoin(): MoneyWithVirtualCoin? {
        if (!isMoneyWithVirtualCoin()) throw Exception("Variant type mismatch")
        return fieldMoneyWithVirtualCoin
    }

    fun getFieldQuantityWithVirtualCoin(): QuantityWithVirtualCoin? {
        if (!isQuantityWithVirtualCoin()) throw Exception("Variant type mismatch")
        return fieldQuantityWithVirtualCoin
    }

    /**
     * Sets the code before the slot and does not reset other slots; e.g. after setFieldMoney and
     * then setFieldPercent, the money slot still holds its object, though value now reads only the
     * percent slot.
     */
    fun setFieldNothing(value: Nothing?) {
        storedType = PivValueVariant.nothing
        fieldNothing = value
    }

    fun setFieldPercent(value: Percent?) {
        storedType = PivValueVariant.percent
        fieldPercent = value
    }

    fun setFieldMoney(value: Money?) {
        storedType = PivValueVariant.money
        fieldMoney = value
    }

    fun setFieldQuantity(value: Quantity?) {
        storedType = PivValueVariant.quantity
        fieldQuantity = value
    }

    fun setFieldVirtualCoin(value: VirtualCoin?) {
        storedType = PivValueVariant.virtualCoin
        fieldVirtualCoin = value
    }

    fun setFieldPercentWithVirtualCoin(value: PercentWithVirtualCoin?) {
        storedType = PivValueVariant.percentWithVirtualCoin
        fieldPercentWithVirtualCoin = value
    }

    fun setFieldMoneyWithVirtualCoin(value: MoneyWithVirtualCoin?) {
        storedType = PivValueVariant.moneyWithVirtualCoin
        fieldMoneyWithVirtualCoin = value
    }

    fun setFieldQuantityWithVirtualCoin(value: QuantityWithVirtualCoin?) {
        storedType = PivValueVariant.quantityWithVirtualCoin
        fieldQuantityWithVirtualCoin = value
    }

    fun setValue(value: Nothing) {
        clear()
        setFieldNothing(value)
    }

    /**
     * Each setValue overload clears first, so afterwards only the new slot can be non-null.
     */
    fun setValue(value: Percent) {
        clear()
        setFieldPercent(value)
    }

    fun setValue(value: Money) {
        clear()
        setFieldMoney(value)
    }

    fun setValue(value: Quantity) {
        clear()
        setFieldQuantity(value)
    }

    fun setValue(value: VirtualCoin) {
        clear()
        setFieldVirtualCoin(value)
    }

    fun setValue(value: PercentWithVirtualCoin) {
        clear()
        setFieldPercentWithVirtualCoin(value)
    }

    fun setValue(value: MoneyWithVirtualCoin) {
        clear()
        setFieldMoneyWithVirtualCoin(value)
    }

    fun setValue(value: QuantityWithVirtualCoin) {
        clear()
        setFieldQuantityWithVirtualCoin(value)
    }

    override fun equals(other: Any?): Boolean {
        return when {
            // Two variants of the same kind are equal when their active values are equal, whatever
            // their other slots hold.
            other is PivValueVariant -> type == other.type && value == other.value
            else -> false
        }
    }

    override fun hashCode(): Int {
        // Mirrors equals by hashing only the code and the active value; e.g. kind money (2) with a
        // null slot hashes to 31 * 2 + 0 = 62.
        return 31 * (type?.hashCode() ?: 0) + (value?.hashCode() ?: 0)
    }

    companion object {
        /**
         * storedType holds these codes and isOfType compares against them, so changing one changes
         * what already-stored codes mean.
         */
        const val nothing: Int = 0
        const val percent: Int = 1
        const val money: Int = 2
        const val quantity: Int = 3
        const val virtualCoin: Int = 4
        const val percentWithVirtualCoin: Int = 5
        const val moneyWithVirtualCoin: Int = 6
        const val quantityWithVirtualCoin: Int = 7
    }
}
