/*
 * Holds one of two comment kinds, a ReminderComment or a DocComment, chosen by the storedType tag
 * set to the companion constants reminderComment (0) or docComment (1), and carries it through an
 * Android Parcel. Each typed setter writes the tag along with its slot, and each typed getter
 * throws unless the tag matches. getValue checks the tag first, so it returns null instead of
 * throwing. The Parcel layout is the tag int followed by the one matching Parcelable.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * Комментарий к документу.
 */
@Keep
class RegistryComment : Parcelable {

    private var storedType: Int? = null
    fun getStoredType(): Int? {
        return storedType
    }

    fun setStoredType(parcel: Int?) {
        storedType = parcel
    }

    /**
     * Only the slot named by storedType is ever read back; calling a typed setter without clear()
     * leaves the other slot's old value in place.
     */
    private var fieldReminderComment: ReminderComment? = null
    private var fieldDocComment: DocComment? = null

    fun getType(): Int? {
        return storedType
    }

    fun getValue(): Any? {
        if (storedType == RegistryComment.reminderComment) return getFieldReminderComment()
        if (storedType == RegistryComment.docComment) return getFieldDocComment()
        return null
    }

    fun setValue(value: ReminderComment) {
        clear()
        setFieldReminderComment(value)
    }

    fun setValue(value: DocComment) {
        clear()
        setFieldDocComment(value)
    }

    /**
     * Both setters rewrite the tag, so it must be nulled last; afterwards neither kind matches and
     * getValue returns null.
     */
    fun clear() {
        setFieldReminderComment(null)
        setFieldDocComment(null)
        setStoredType(null)
    }

    fun isOfType(type: Int): Boolean {
        return storedType != null && storedType == type
    }

    /** Комментарий из напоминания. */
    fun isReminderComment(): Boolean {
        return isOfType(RegistryComment.reminderComment)
    }

    fun getFieldReminderComment(): ReminderComment? {
        val storedType = storedType
        // Throws when the tag is null or docComment, for example right after clear(); a matching
        // tag with an empty slot returns null.
        if (storedType == null || (storedType != RegistryComment.reminderComment)) {
            throw Exception("Variant type mismatch")
        }
        return fieldReminderComment
    }

    fun setFieldReminderComment(value: ReminderComment?) {
        // The tag is set even for a null value, so a null reminder still counts as a reminder
        // comment.
        setStoredType(RegistryComment.reminderComment)
        fieldReminderComment = value
    }

    /** Комментарий к документу. */
    fun isDocComment(): Boolean {
        return isOfType(RegistryComment.docComment)
    }

    fun getFieldDocComment(): DocComment? {
        val storedType = storedType
        if (storedType == null || (storedType != RegistryComment.docComment)) {
            throw Exception("Variant type mismatch")
        }
        return fieldDocComment
    }

    fun setFieldDocComment(value: DocComment?) {
        setStoredType(RegistryComment.docComment)
        fieldDocComment = value
    }

    override fun equals(other: Any?): Boolean {
        return (other is RegistryComment && getType() == other.getType() && getValue() == other.getValue())
    }

    override fun hashCode(): Int {
        // A null tag or value hashes to 0, so a cleared instance hashes to 31 * 0 + 0 = 0.
        return 31 * getType().hashCode() + getValue().hashCode()
    }

    constructor()

    /**
     * Создает экземпляр класса на основе его сериализованного состояния из [parcel].
     */
    constructor(parcel: Parcel) : this() {
        // The tag is read first; an int other than 0 or 1 is kept as the tag, and no payload is
        // read.
        setStoredType(parcel.readInt())
        if (isReminderComment()) {
            setFieldReminderComment(parcel.readParcelable(ReminderComment::class.java.classLoader))
        }
        if (isDocComment()) {
            setFieldDocComment(parcel.readParcelable(DocComment::class.java.classLoader))
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A cleared instance throws here through !!; the write order must match the Parcel
        // constructor.
        parcel.writeInt(storedType!!)
        if (isReminderComment()) {
            parcel.writeParcelable(getFieldReminderComment(), flags)
        }
        if (isDocComment()) {
            parcel.writeParcelable(getFieldDocComment(), flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<RegistryComment> {
        const val reminderComment = 0
        const val docComment = 1

        override fun createFromParcel(parcel: Parcel): RegistryComment {
            return RegistryComment(parcel)
        }

        override fun newArray(size: Int): Array<RegistryComment?> {
            return arrayOfNulls(size)
        }
    }
}
