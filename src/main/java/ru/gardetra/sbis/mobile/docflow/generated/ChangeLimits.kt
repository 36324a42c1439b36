/*
 * Holds one of two variants, a DateChangeLimit or a DocPriorityChangeLimit, chosen by an integer
 * tag that is null while empty. Each typed setter moves the tag to its own variant, and each typed
 * getter throws unless the tag matches, so getValue goes through the tag to return the current
 * variant. Equality and hashing compare only the tag and the current value. Parceling writes the
 * tag and then only the matching payload, and the Parcel constructor reads them back in that
 * order.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class ChangeLimits : Parcelable{
    /**
     * The tag is dateChangeLimit (0), docPriorityChangeLimit (1) or null for empty; any other Int
     * set through setStoredType makes getValue return null.
     */
    private var storedType: Int?
    private var fieldDateChangeLimit : DateChangeLimit? = null
    private var fieldDocPriorityChangeLimit : DocPriorityChangeLimit? = null
    companion object CREATOR : Parcelable.Creator<ChangeLimits> {
        const val dateChangeLimit: Int = 0
        const val docPriorityChangeLimit: Int = 1
        override fun createFromParcel(parcel: Parcel): ChangeLimits {
            return ChangeLimits(parcel)
        }

        override fun newArray(size: Int): Array<ChangeLimits?> {
            return arrayOfNulls(size)
        }
    }

    constructor() {
        this.storedType = null
    }

    /**
     * The tag must be read before the payload, because the is-checks that pick which payload to
     * read depend on it.
     */
    constructor(parcel: Parcel) : this() {
        this.storedType = parcel.readInt()
        if (isDateChangeLimit()) {
            this.setFieldDateChangeLimit(parcel.readParcelable<DateChangeLimit>(DateChangeLimit::class.java.classLoader))
        }
        if (isDocPriorityChangeLimit()) {
            this.setFieldDocPriorityChangeLimit(parcel.readParcelable<DocPriorityChangeLimit>(DocPriorityChangeLimit::class.java.classLoader))
        }
    }

    /**
     * Each typed setter rewrites the tag, so the tag must be nulled last; otherwise it would stay
     * at docPriorityChangeLimit.
     */
    fun clear() {
        this.setFieldDateChangeLimit(null)
        this.setFieldDocPriorityChangeLimit(null)
        this.storedType = null
    }

    override fun equals(other: Any?): Boolean {
        if (other is ChangeLimits) {
            return this.getType() == other.getType() && this.getValue() == other.getValue()
        }
        return false
    }

    override fun hashCode(): Int {
        // An empty instance hashes to 31 * 0 + 0 = 0, because hashCode on a null Int? or Any?
        // gives 0.
        return 31 * this.getType().hashCode() + this.getValue().hashCode()
    }

    fun getFieldDateChangeLimit(): DateChangeLimit? {
        if (this.storedType == dateChangeLimit) {
            return this.fieldDateChangeLimit
        }
        else {
            throw Exception("Variant type mismatch")
        }
    }

    fun getFieldDocPriorityChangeLimit(): DocPriorityChangeLimit? {
        if (this.storedType == docPriorityChangeLimit) {
            return this.fieldDocPriorityChangeLimit
        }
        else {
            throw Exception("Variant type mismatch")
        }
    }

    fun getStoredType(): Int? {
        return this.storedType
    }

    fun getType(): Int? {
        return this.storedType
    }

    fun getValue(): Any? {
        return when (this.getType()) {
            dateChangeLimit -> this.getFieldDateChangeLimit()
            docPriorityChangeLimit -> this.getFieldDocPriorityChangeLimit()
            else -> null
        }
    }

    fun isDateChangeLimit(): Boolean {
        return this.isOfType(dateChangeLimit)
    }

    fun isDocPriorityChangeLimit(): Boolean {
        return this.isOfType(docPriorityChangeLimit)
    }

    fun isOfType(type: Int): Boolean {
        return this.storedType == type
    }

    /**
     * This sets the tag without clearing the other field; setValue calls clear first so an old
     * payload is not kept.
     */
    fun setFieldDateChangeLimit(value: DateChangeLimit?) {
        this.storedType = dateChangeLimit
        this.fieldDateChangeLimit = value
    }

    fun setFieldDocPriorityChangeLimit(value: DocPriorityChangeLimit?) {
        this.storedType = docPriorityChangeLimit
        this.fieldDocPriorityChangeLimit = value
    }

    fun setStoredType(storedType: Int?) {
        this.storedType = storedType
    }

    fun setValue(value: DateChangeLimit) {
        this.clear()
        this.setFieldDateChangeLimit(value)
    }

    fun setValue(value: DocPriorityChangeLimit) {
        this.clear()
        this.setFieldDocPriorityChangeLimit(value)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null tag, as after construction or clear, makes !! throw NullPointerException, so an
        // empty instance cannot be parceled.
        parcel.writeInt(storedType!!)
        if (isDateChangeLimit()) {
            parcel.writeParcelable(this.getFieldDateChangeLimit(), flags)
        }
        if (isDocPriorityChangeLimit()) {
            parcel.writeParcelable(this.getFieldDocPriorityChangeLimit(), flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
