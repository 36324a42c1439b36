/*
 * Holds at most one of eight payload kinds at a time, tagged by storedType, whose codes are the
 * companion constants. Writers use setValue, which clears every slot and then fills one, or a
 * setField setter, which sets the tag and its one slot but leaves the other slots as they were.
 * Readers should check getType or an is predicate before calling a typed getter, because each
 * typed getter throws on any other tag. getValue picks the getter from the tag, and equality and
 * hashing use only the tag and the current payload.
 */
package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep

@Keep
class PivValueVariant
{
    // Type codes 0 to 7. getValue, the getters and the setters repeat these literals, so adding or
    // renumbering a case means changing all of them together.
    companion object {
        const val nothing = 0
        const val percent = 1
        const val money = 2
        const val quantity = 3
        const val virtualCoin = 4
        const val percentWithVirtualCoin = 5
        const val moneyWithVirtualCoin = 6
        const val quantityWithVirtualCoin = 7
    }

    // There is one slot per case, and the getters read only the slot whose code equals storedType.
    private var fieldNothing: Nothing? = null
    private var fieldPercent: Percent? = null
    private var fieldMoney: Money? = null
    private var fieldQuantity: Quantity? = null
    private var fieldVirtualCoin: VirtualCoin? = null
    private var fieldPercentWithVirtualCoin: PercentWithVirtualCoin? = null
    private var fieldMoneyWithVirtualCoin: MoneyWithVirtualCoin? = null
    private var fieldQuantityWithVirtualCoin: QuantityWithVirtualCoin? = null
    // Null means empty: isOfType is then false for every code, and each typed getter throws.
    // Because the property is public, writing it directly switches which slot the getters read
    // without touching any slot.
    var storedType: Int? = null

    // Each setter call also sets storedType, so the tag has to be reset to null after the slots,
    // not before. A cleared variant has a null type and a null value.
    fun clear()
    {
        setFieldNothing(null)
        setFieldPercent(null)
        setFieldMoney(null)
        setFieldQuantity(null)
        setFieldVirtualCoin(null)
        setFieldPercentWithVirtualCoin(null)
        setFieldMoneyWithVirtualCoin(null)
        setFieldQuantityWithVirtualCoin(null)
        storedType = null
    }

    fun getType(): Int? = storedType

    // A tag that is null or outside 0..7 gives null instead of throwing. The branch always matches
    // the tag, so the getter it calls never throws. A null payload also gives null, so use getType
    // to tell it apart from an empty variant.
    fun getValue(): Any? = when (storedType)
    {
        0 -> getFieldNothing()
        1 -> getFieldPercent()
        2 -> getFieldMoney()
        3 -> getFieldQuantity()
        4 -> getFieldVirtualCoin()
        5 -> getFieldPercentWithVirtualCoin()
        6 -> getFieldMoneyWithVirtualCoin()
        7 -> getFieldQuantityWithVirtualCoin()
        else -> null
    }

    fun isOfType(type: Int) = (storedType != null) && (storedType == type)
    fun isNothing() = isOfType(nothing)
    fun isPercent() = isOfType(percent)
    fun isMoney() = isOfType(money)
    fun isQuantity() = isOfType(quantity)
    fun isVirtualCoin() = isOfType(virtualCoin)
    fun isPercentWithVirtualCoin() = isOfType(percentWithVirtualCoin)
    fun isMoneyWithVirtualCoin() = isOfType(moneyWithVirtualCoin)
    fun isQuantityWithVirtualCoin() = isOfType(quantityWithVirtualCoin)

    // The check looks only at the tag, not at the slot. With tag 0 the getter returns whatever the
    // slot holds, and that may be null.
    fun getFieldNothing(): Nothing?
    {
        if (storedType == null || storedType != 0)
        {
            throw Exception("Variant type mismatch")
        }

        return fieldNothing
    }

    // Sets the tag and this slot without clearing the other slots. A null argument still marks
    // this case, so getType reports 0 while getValue returns null.
    fun setFieldNothing(value: Nothing?)
    {
        storedType = 0
        fieldNothing = value
    }

    // For example, a variant holding Money (tag 2) throws here instead of returning null.
    fun getFieldPercent(): Percent?
    {
        if (storedType == null || storedType != 1)
        {
            throw Exception("Variant type mismatch")
        }

        return fieldPercent
    }

    fun setFieldPercent(value: Percent?)
    {
        storedType = 1
        fieldPercent = value
    }

    fun getFieldMoney(): Money?
    {
        if (storedType == null || storedType != 2)
        {
            throw Exception("Variant type mismatch")
        }

        return fieldMoney
    }

    fun setFieldMoney(value: Money?)
    {
        storedType = 2
        fieldMoney = value
    }

    fun getFieldQuantity(): Quantity?
    {
        if (storedType == null || storedType != 3)
        {
            throw Exception("Variant type mismatch")
        }

        return fieldQuantity
    }

    fun setFieldQuantity(value: Quantity?)
    {
        storedType = 3
        fieldQuantity = value
    }

    fun getFieldVirtualCoin(): VirtualCoin?
    {
        if (storedType == null || storedType != 4)
        {
            throw Exception("Variant type mismatch")
        }

        return fieldVirtualCoin
    }

    fun setFieldVirtualCoin(value: VirtualCoin?)
    {
        storedType = 4
        fieldVirtualCoin = value
    }

    fun getFieldPercentWithVirtualCoin(): PercentWithVirtualCoin?
    {
        if (storedType == null || storedType != 5)
        {
            throw Exception("Variant type mismatch")
        }

        return fieldPercentWithVirtualCoin
    }

    fun setFieldPercentWithVirtualCoin(value: PercentWithVirtualCoin?)
    {
        storedType = 5
        fieldPercentWithVirtualCoin = value
    }

    fun getFieldMoneyWithVirtualCoin(): MoneyWithVirtualCoin?
    {
        if (storedType == null || storedType != 6)
        {
            throw Exception("Variant type mismatch")
        }

        return fieldMoneyWithVirtualCoin
    }

    fun setFieldMoneyWithVirtualCoin(value: MoneyWithVirtualCoin?)
    {
        storedType = 6
        fieldMoneyWithVirtualCoin = value
    }

    fun getFieldQuantityWithVirtualCoin(): QuantityWithVirtualCoin?
    {
        if (storedType == null || storedType != 7)
        {
            throw Exception("Variant type mismatch")
        }

        return fieldQuantityWithVirtualCoin
    }

    fun setFieldQuantityWithVirtualCoin(value: QuantityWithVirtualCoin?)
    {
        storedType = 7
        fieldQuantityWithVirtualCoin = value
    }

    // clear() runs first so no slot from an earlier case stays filled. For example, after
    // setValue(Money) then setValue(Quantity), the money slot is null and the tag is 3.
    fun setValue(value: Nothing)
    {
        clear()
        setFieldNothing(value)
    }

    fun setValue(value: Percent)
    {
        clear()
        setFieldPercent(value)
    }

    fun setValue(value: Money)
    {
        clear()
        setFieldMoney(value)
    }

    fun setValue(value: Quantity)
    {
        clear()
        setFieldQuantity(value)
    }

    fun setValue(value: VirtualCoin)
    {
        clear()
        setFieldVirtualCoin(value)
    }

    fun setValue(value: PercentWithVirtualCoin)
    {
        clear()
        setFieldPercentWithVirtualCoin(value)
    }

    fun setValue(value: MoneyWithVirtualCoin)
    {
        clear()
        setFieldMoneyWithVirtualCoin(value)
    }

    fun setValue(value: QuantityWithVirtualCoin)
    {
        clear()
        setFieldQuantityWithVirtualCoin(value)
    }

    // Compares the tags, then the payloads through their own equals. Two cleared variants are
    // equal. A variant after setFieldMoney(null) differs from a cleared one because tag 2 is not
    // null.
    override fun equals(other: Any?): Boolean {

        if (other is PivValueVariant)
        {
            return (getType() == other.getType()) && (getValue() == other.getValue())
        }

        return false

    }

    // A null tag and a null payload each hash to 0 through Kotlin's nullable hashCode, so an empty
    // variant hashes to 0. Tag 2 with payload hash h gives 62 + h.
    override fun hashCode(): Int {
        return 31 * getType().hashCode() + getValue().hashCode()
    }
}
