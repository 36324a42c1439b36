/*
 * Holds at most one of three rollback states (waiting for user action, in progress, or error),
 * tagged in storedType as 0, 1 or 2. The setValue overloads clear all state and then assign one
 * field, whose setter records the matching tag. Each typed getter throws unless the tag matches,
 * while value and type read the active variant without throwing. Equality, hashing and parcelling
 * all follow the tag: an int first, then only the active variant's parcelable.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/** Статус возврата. */
@Keep
class RollbackStatus() : Parcelable {
     /**
      * Ошибка возврата
      */
    
    var fieldRollbackError: RollbackError? = null
        get() {
            // Reading a field whose tag is not current, or reading before any value is set, throws
            // instead of returning null.
            if (storedType == null || storedType != 2) {
                throw Exception("Variant type mismatch")
            }
            return field
        }
        set(value) {
            // Assigning, even null, switches the tag to this variant; the other fields keep what
            // they held, so setValue clears them first.
            storedType = RollbackStatus.rollbackError
            field = value
        }

    /**
      * Идет возврат
      */
    
    var fieldRollbackInProgress: RollbackInProgress? = null
        get() {
            if (storedType == null || storedType != 1) {
                throw Exception("Variant type mismatch")
            }
            return field
        }
        set(value) {
            storedType = RollbackStatus.rollbackInProgress
            field = value
        }

    /**
      * Для возврата требуются дополнительные действия от пользователя
      */
    
    var fieldWaitingUserActionForRollback: WaitingUserActionForRollback? = null
        get() {
            if (storedType == null || storedType != 0) {
                throw Exception("Variant type mismatch")
            }
            return field
        }
        set(value) {
            storedType = RollbackStatus.waitingUserActionForRollback
            field = value
        }

    /**
     * Tag of the active variant, 0, 1 or 2 as in the companion constants, or null when nothing is
     * set.
     */
    var storedType: Int? = null

    /**
     * Each assignment below goes through a setter that moves the tag, so storedType must be reset
     * last to leave the object empty.
     */
    fun clear() {
        fieldWaitingUserActionForRollback = null
        fieldRollbackInProgress = null
        fieldRollbackError = null
        storedType = null
    }

    /**
     * Clearing first ensures only the new variant's field holds a reference, which keeps equality
     * and parcelling tied to one value.
     */
    fun setValue(value: WaitingUserActionForRollback) {
        clear()
        fieldWaitingUserActionForRollback = value
    }

    fun setValue(value: RollbackInProgress) {
        clear()
        fieldRollbackInProgress = value
    }

    fun setValue(value: RollbackError) {
        clear()
        fieldRollbackError = value
    }

    val type: Int?
        get() = storedType

    val value: Any?
        get() {
            // An unknown tag yields null, the same as an empty status.
            when (storedType) {
                null -> return null
                0 -> return fieldWaitingUserActionForRollback
                1 -> return fieldRollbackInProgress
                2 -> return fieldRollbackError
                else -> return null
            }
        }

    /**
     * Reads in the same order writeToParcel writes; a tag with no matching variant leaves every
     * field null.
     */
    constructor(parcel: Parcel) : this() {
        storedType = parcel.readInt()
        if (isWaitingUserActionForRollback()) {
            fieldWaitingUserActionForRollback = parcel.readParcelable(WaitingUserActionForRollback::class.java.classLoader)
        }
        if (isRollbackInProgress()) {
            fieldRollbackInProgress = parcel.readParcelable(RollbackInProgress::class.java.classLoader)
        }
        if (isRollbackError()) {
            fieldRollbackError = parcel.readParcelable(RollbackError::class.java.classLoader)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other is RollbackStatus) {
            return type == other.type && value == other.value
        }
        return false
    }

    /**
     * A null type or value hashes as 0, so an empty status hashes to 0; type 1 with value v gives
     * 31 + v.hashCode().
     */
    override fun hashCode(): Int {
        return 31 * type.hashCode() + value.hashCode()
    }

    /**
     * Returns false for an empty status whatever type is passed.
     */
    fun isOfType(type: Int): Boolean = (storedType != null && storedType == type)

    fun isRollbackError(): Boolean = isOfType(RollbackStatus.rollbackError)

    fun isRollbackInProgress(): Boolean = isOfType(RollbackStatus.rollbackInProgress)

    fun isWaitingUserActionForRollback(): Boolean = isOfType(RollbackStatus.waitingUserActionForRollback)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Throws NullPointerException when no variant has been set, because the parcel has no
        // encoding for a null tag.
        parcel.writeInt(storedType!!)
        if (isWaitingUserActionForRollback()) {
            parcel.writeParcelable(fieldWaitingUserActionForRollback, flags)
        }
        if (isRollbackInProgress()) {
            parcel.writeParcelable(fieldRollbackInProgress, flags)
        }
        if (isRollbackError()) {
            parcel.writeParcelable(fieldRollbackError, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RollbackStatus> {
        const val waitingUserActionForRollback = 0

        const val rollbackInProgress = 1

        const val rollbackError = 2

        override fun createFromParcel(parcel: Parcel): RollbackStatus = RollbackStatus(parcel)

        override fun newArray(size: Int): Array<RollbackStatus?> = arrayOfNulls(size)
    }

}
