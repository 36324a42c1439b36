/*
 * Holds a background filling as a tagged union, where storedType names which of three slots
 * (color, linear gradient, radial gradient) is in use. Typed properties and getValue read only the
 * slot that matches the tag, and equals, hashCode and the Parcel code all go through getType and
 * getValue. A parcel carries the tag int first, then the one matching Parcelable.
 */
package ru.gardetra.sbis.offline.theming.generated

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class BackgroundFilling : Parcelable {
    /**
     * Tag taken from the companion constants 0, 1 or 2; null means nothing is set.
     */
    var storedType: Int? = null
    private var colorValue: Color? = null
    private var linearGradientValue: LinearGradient? = null
    private var radialGradientValue: RadialGradient? = null

    var fieldColor: Color?
        get() {
            // Reading a slot other than the current tag throws, so a caller must check isColor or
            // getType first.
            if (storedType != color) throw Exception("Variant type mismatch")
            return colorValue
        }
        set(v) {
            // Unlike setValue, this setter switches the tag without clearing the other slots.
            storedType = color
            colorValue = v
        }

    var fieldLinearGradient: LinearGradient?
        get() {
            if (storedType != linearGradient) throw Exception("Variant type mismatch")
            return linearGradientValue
        }
        set(v) {
            storedType = linearGradient
            linearGradientValue = v
        }

    var fieldRadialGradient: RadialGradient?
        get() {
            if (storedType != radialGradient) throw Exception("Variant type mismatch")
            return radialGradientValue
        }
        set(v) {
            storedType = radialGradient
            radialGradientValue = v
        }

    constructor()

    fun getType(): Int? = storedType

    /**
     * Calls only the getter that matches the tag, so it never throws; an unset or unknown tag
     * gives null.
     */
    fun getValue(): Any? = when (storedType) {
        color -> fieldColor
        linearGradient -> fieldLinearGradient
        radialGradient -> fieldRadialGradient
        else -> null
    }

    fun isOfType(type: Int): Boolean = storedType != null && storedType == type
    fun isColor(): Boolean = isOfType(color)
    fun isLinearGradient(): Boolean = isOfType(linearGradient)
    fun isRadialGradient(): Boolean = isOfType(radialGradient)

    fun setValue(v: Color) {
        clear()
        storedType = color
        colorValue = v
    }

    fun setValue(v: LinearGradient) {
        clear()
        storedType = linearGradient
        linearGradientValue = v
    }

    fun setValue(v: RadialGradient) {
        clear()
        storedType = radialGradient
        radialGradientValue = v
    }


    fun clear() {
        storedType = null
        colorValue = null
        linearGradientValue = null
        radialGradientValue = null
    }

    override fun equals(other: Any?): Boolean {
        val badObj = other as? BackgroundFilling ?: return false

        if (getType() != badObj.getType()) return false
        // Payloads are compared with their own equals; for Color this is data-class equality on
        // code.
        if (getValue() != badObj.getValue()) return false

        return true
    }

    override fun hashCode(): Int {
        // A null tag or value hashes to 0, so an unset filling gives 31 * 0 + 0 = 0.
        return 31 * getType().hashCode() + getValue().hashCode()
    }

    companion object CREATOR : Parcelable.Creator<BackgroundFilling> {
        override fun createFromParcel(parcel: Parcel): BackgroundFilling = BackgroundFilling(parcel)
        override fun newArray(size: Int): Array<BackgroundFilling?> = arrayOfNulls(size)

        const val color: Int = 0
        const val linearGradient: Int = 1
        const val radialGradient: Int = 2
    }

    constructor(parcel: Parcel) : this() {
        // Reads the tag written by writeToParcel; a value outside 0 to 2 is kept, but no payload
        // is read for it.
        storedType = parcel.readInt()
        if (isColor()) fieldColor = parcel.readParcelable(Color::class.java.classLoader)
        if (isLinearGradient()) fieldLinearGradient =
            parcel.readParcelable(LinearGradient::class.java.classLoader)
        if (isRadialGradient()) fieldRadialGradient =
            parcel.readParcelable(RadialGradient::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Requires a tag to be set, because a null storedType makes !! throw NullPointerException.
        parcel.writeInt(storedType!!)
        if (isColor()) parcel.writeParcelable(fieldColor, flags)
        if (isLinearGradient()) parcel.writeParcelable(fieldLinearGradient, flags)
        if (isRadialGradient()) parcel.writeParcelable(fieldRadialGradient, flags)
    }

    override fun describeContents(): Int = 0
}
