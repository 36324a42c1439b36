/*
 * Holds exactly one image filter out of five kinds (opacity, blur, hue rotate, contrast, saturate)
 * as a tagged variant. The integer tag storedType decides which private field counts; getValue,
 * isOfType and the typed getters all read through it. Setters first set the tag, then the matching
 * field. Parcelling writes the tag and then only the matching payload, and the Parcel constructor
 * reads them back in that same order.
 */
package ru.gardetra.sbis.offline.theming.generated

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class ImageFilter(): Parcelable {

    // данное свойство нужно, чтобы проверить, что мы не запутались
    var storedType: Int? = null

    val type: Int?
        get() = storedType

    private var fieldOpacity: Opacity? = null
    private var fieldBlur: Blur? = null
    private var fieldHueRotate: HueRotate? = null
    private var fieldContrast: Contrast? = null
    private var fieldSaturate: Saturate? = null

    /**
     * The companion serves as the Parcelable CREATOR. Its constants are the tag values, and the
     * tag is the first int in the parcel.
     */
    companion object CREATOR : Parcelable.Creator<ImageFilter> {
        const val opacity: Int = 0
        const val blur: Int = 1
        const val hueRotate: Int = 2
        const val contrast: Int = 3
        const val saturate: Int = 4

        override fun createFromParcel(parcel: Parcel): ImageFilter {
            return ImageFilter(parcel)
        }

        override fun newArray(size: Int): Array<ImageFilter?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The tag is read first, and at most one payload follows it; the order must match
     * writeToParcel.
     */
    constructor(parcel: Parcel) : this() {
        storedType = parcel.readInt()
        if (isOpacity()) {
            fieldOpacity = parcel.readParcelable(Opacity::class.java.classLoader)
        }
        if (isBlur()) {
            fieldBlur = parcel.readParcelable(Blur::class.java.classLoader)
        }
        if (isHueRotate()) {
            fieldHueRotate = parcel.readParcelable(HueRotate::class.java.classLoader)
        }
        if (isContrast()) {
            fieldContrast = parcel.readParcelable(Contrast::class.java.classLoader)
        }
        if (isSaturate()) {
            fieldSaturate = parcel.readParcelable(Saturate::class.java.classLoader)
        }
    }

    /**
     * Picks the payload field that matches the tag. It returns null for an empty or unknown tag,
     * or when a setField call stored null.
     */
    fun getValue(): Any? {
        return when(storedType) {
            null -> null
            opacity -> fieldOpacity
            blur -> fieldBlur
            hueRotate -> fieldHueRotate
            contrast -> fieldContrast
            saturate -> fieldSaturate
            else -> null
        }
    }

    fun isOfType(type: Int): Boolean {
        return storedType != null && storedType == type
    }

    fun isOpacity(): Boolean {
        return isOfType(opacity)
    }

    fun isBlur(): Boolean {
        return isOfType(blur)
    }

    fun isHueRotate(): Boolean {
        return isOfType(hueRotate)
    }

    fun isContrast(): Boolean {
        return isOfType(contrast)
    }

    fun isSaturate(): Boolean {
        return isOfType(saturate)
    }

    /**
     * Throws on a tag mismatch, including an empty filter. It can still return null after
     * setFieldOpacity(null).
     */
    fun getFieldOpacity(): Opacity? {
        if (storedType != opacity)
        {
            throw Exception("Variant type mismatch")
        }
        return fieldOpacity
    }

    fun getFieldBlur(): Blur? {
        if (storedType != blur)
        {
            throw Exception("Variant type mismatch")
        }
        return fieldBlur
    }

    fun getFieldHueRotate(): HueRotate? {
        if (storedType != hueRotate)
        {
            throw Exception("Variant type mismatch")
        }
        return fieldHueRotate
    }

    fun getFieldContrast(): Contrast? {
        if (storedType != contrast)
        {
            throw Exception("Variant type mismatch")
        }
        return fieldContrast
    }

    fun getFieldSaturate(): Saturate? {
        if (storedType != saturate)
        {
            throw Exception("Variant type mismatch")
        }
        return fieldSaturate
    }

    /**
     * Resets the filter to the empty state, with no tag and all payloads null.
     */
    fun clear() {
        storedType = null
        fieldOpacity = null
        fieldBlur = null
        fieldHueRotate = null
        fieldContrast = null
        fieldSaturate = null
    }

    /**
     * Clearing first leaves only the new payload non-null. The same holds for each setValue
     * overload.
     */
    fun setValue(value: Opacity) {
        clear()
        storedType = opacity
        fieldOpacity = value
    }

    fun setValue(value: Blur) {
        clear()
        storedType = blur
        fieldBlur = value
    }

    fun setValue(value: HueRotate) {
        clear()
        storedType = hueRotate
        fieldHueRotate = value
    }

    fun setValue(value: Contrast) {
        clear()
        storedType = contrast
        fieldContrast = value
    }

    fun setValue(value: Saturate) {
        clear()
        storedType = saturate
        fieldSaturate = value
    }

    /**
     * Unlike setValue this does not clear, so a payload of another kind stays stored. getValue
     * ignores it, as do equality and parcelling.
     */
    fun setFieldOpacity(value: Opacity?) {
        storedType = opacity
        fieldOpacity = value
    }

    fun setFieldBlur(value: Blur?) {
        storedType = blur
        fieldBlur = value
    }

    fun setFieldHueRotate(value: HueRotate?) {
        storedType = hueRotate
        fieldHueRotate = value
    }

    fun setFieldContrast(value: Contrast?) {
        storedType = contrast
        fieldContrast = value
    }

    fun setFieldSaturate(value: Saturate?) {
        storedType = saturate
        fieldSaturate = value
    }

    /**
     * Equal when the tags match and the active payloads are equal; leftover inactive fields are
     * ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (other is ImageFilter) {
            return this.type == other.type && this.getValue() == other.getValue()
        }
        return false
    }

    /**
     * A null tag or payload hashes to 0. For example, contrast (tag 3) with a null payload gives
     * 31*3+0 = 93.
     */
    override fun hashCode(): Int {
        return 31 * this.type.hashCode() + this.getValue().hashCode()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An empty filter throws NullPointerException here, so a tag must be set before
        // parcelling.
        parcel.writeInt(storedType!!)
        if (isOpacity()) {
            parcel.writeParcelable(fieldOpacity, flags)
        }
        if (isBlur()) {
            parcel.writeParcelable(fieldBlur, flags)
        }
        if (isHueRotate()) {
            parcel.writeParcelable(fieldHueRotate, flags)
        }
        if (isContrast()) {
            parcel.writeParcelable(fieldContrast, flags)
        }
        if (isSaturate()) {
            parcel.writeParcelable(fieldSaturate, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
