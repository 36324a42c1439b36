/*
 * Holds exactly one of four message kinds (license, error, warning or info) as a tagged value,
 * with storedType as the tag. Each setValue overload clears every slot, then fills one slot and
 * sets the matching tag. The typed getters refuse to read a slot whose tag is not current, and
 * getValue picks the slot by tag. Parceling writes the tag first and then only the matching
 * payload, and the parcel constructor reads them back in that same order.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class UserMessage() : Parcelable {

    /**
     * Tag of the held kind, one of the CREATOR constants 0 to 3, or null when nothing is held; a
     * parcel can also bring in any other int.
     */
    var storedType: Int? = null

    /**
     * The tag is read first because it decides which single payload follows. An unknown tag such
     * as 7 reads no payload, and getValue then returns null.
     */
    constructor(parcel: Parcel) : this() {
        storedType = parcel.readInt()
        if (isLicenseMessage()) {
            setFieldLicenseMessage(parcel.readParcelable(LicenseMessage::class.java.classLoader))
        }
        if (isErrorMessage()) {
            setFieldErrorMessage(parcel.readParcelable(ErrorMessage::class.java.classLoader))
        }
        if (isWarningMessage()) {
            setFieldWarningMessage(parcel.readParcelable(WarningMessage::class.java.classLoader))
        }
        if (isInfoMessage()) {
            setFieldInfoMessage(parcel.readParcelable(InfoMessage::class.java.classLoader))
        }
    }

    /**
     * A value must be set before writing, since storedType!! throws on a null tag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(storedType!!)
        if (isLicenseMessage()) {
            parcel.writeParcelable(fieldLicenseMessage, flags)
        }
        if (isErrorMessage()) {
            parcel.writeParcelable(fieldErrorMessage, flags)
        }
        if (isWarningMessage()) {
            parcel.writeParcelable(fieldWarningMessage, flags)
        }
        if (isInfoMessage()) {
            parcel.writeParcelable(fieldInfoMessage, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
    /**
     * These four constants are the tag values; the is* checks use the same numbers written as
     * literals.
     */
    companion object CREATOR : Parcelable.Creator<UserMessage> {

        const val infoMessage: Int = 3

        const val licenseMessage: Int = 0

        const val errorMessage: Int = 1

        const val warningMessage: Int = 2

        override fun createFromParcel(parcel: Parcel): UserMessage {
            return UserMessage(parcel)
        }

        override fun newArray(size: Int): Array<UserMessage?> {
            return arrayOfNulls(size)
        }
    }
    private var fieldLicenseMessage: LicenseMessage? = null

    fun getType(): Int? {
        return storedType
    }

    /**
     * A null tag never matches, so every is* check is false after clear().
     */
    fun isOfType(type: Int): Boolean {
        return storedType?.equals(type) == true
    }

    fun isLicenseMessage(): Boolean {
        return isOfType(0)
    }

    fun isErrorMessage(): Boolean {
        return isOfType(1)
    }

    fun isWarningMessage(): Boolean {
        return isOfType(2)
    }

    fun isInfoMessage(): Boolean {
        return isOfType(3)
    }

    /**
     * Each setter call also rewrites the tag, so the tag passes through 0, 1, 2 and 3 here;
     * resetting it to null must come last.
     */
    fun clear() {
        setFieldLicenseMessage(null)
        setFieldErrorMessage(null)
        setFieldWarningMessage(null)
        setFieldInfoMessage(null)
        storedType = null
    }

    /**
     * Two messages are equal when their tags match and the payloads of the current slot are equal;
     * slots left over from earlier kinds are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (other is UserMessage) {
            return getType() == other.getType() && getValue() == other.getValue()
        }
        return false
    }

    /**
     * A null tag hashes to 0, so tag 1 with payload p gives 31 + p.hashCode().
     */
    override fun hashCode(): Int {
        return 31 * getType().hashCode() + getValue().hashCode()
    }

    /**
     * Throws for a null or different tag, but may still return null when the slot was set to null.
     */
    fun getFieldLicenseMessage(): LicenseMessage? {
        if (storedType == null || storedType!! != 0) {
            throw Exception("Variant type mismatch")
        }
        return fieldLicenseMessage
    }

    /**
     * Switches the tag without emptying the other slots, so their old contents stay in place.
     */
    fun setFieldLicenseMessage(value: LicenseMessage?) {
        storedType = licenseMessage
        fieldLicenseMessage = value
    }

    /**
     * Clearing first leaves this slot as the only non-null one.
     */
    fun setValue(value: LicenseMessage) {
        clear()
        setFieldLicenseMessage(value)
    }
    private var fieldErrorMessage: ErrorMessage? = null

    fun getFieldErrorMessage(): ErrorMessage? {
        if (storedType == null || storedType!! != 1) {
            throw Exception("Variant type mismatch")
        }
        return fieldErrorMessage
    }

    fun setFieldErrorMessage(value: ErrorMessage?) {
        storedType = errorMessage
        fieldErrorMessage = value
    }

    fun setValue(value: ErrorMessage) {
        clear()
        setFieldErrorMessage(value)
    }
    private var fieldWarningMessage: WarningMessage? = null

    fun getFieldWarningMessage(): WarningMessage? {
        if (storedType == null || storedType!! != 2) {
            throw Exception("Variant type mismatch")
        }
        return fieldWarningMessage
    }

    fun setFieldWarningMessage(value: WarningMessage?) {
        storedType = warningMessage
        fieldWarningMessage = value
    }

    fun setValue(value: WarningMessage) {
        clear()
        setFieldWarningMessage(value)
    }
    private var fieldInfoMessage: InfoMessage? = null

    fun getFieldInfoMessage(): InfoMessage? {
        if (storedType == null || storedType!! != 3) {
            throw Exception("Variant type mismatch")
        }
        return fieldInfoMessage
    }

    fun setFieldInfoMessage(value: InfoMessage?) {
        storedType = infoMessage
        fieldInfoMessage = value
    }

    fun setValue(value: InfoMessage) {
        clear()
        setFieldInfoMessage(value)
    }

    /**
     * Dispatches on the tag to the matching getter, so the tag check in that getter always passes
     * here.
     */
    fun getValue(): Any? {
        return when (storedType) {
            licenseMessage ->
                getFieldLicenseMessage()
            errorMessage ->
                getFieldErrorMessage()
            warningMessage ->
                getFieldWarningMessage()
            infoMessage ->
                getFieldInfoMessage()
            else -> null
        }
    }
}
