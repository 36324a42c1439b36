/*
 * Holds an error code and message for a progress operation as a Parcelable; it is rebuilt from a
 * Parcel by reading the code's ordinal, then the message.
 */
package ru.gardetra.sbis.diskmobile.generated

import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
// basic error. describes error of progress operation.
class OperationError(
    var statusCode: OperationErrorCode,
    var errorMessage: String
) : Parcelable {

    companion object Parceler: Parcelable.Creator<OperationError> {
        override fun newArray(size: Int): Array<OperationError?> = arrayOfNulls(size)
        
        override fun createFromParcel(parc: Parcel): OperationError = OperationError(parc)
    }

    constructor() : this(OperationErrorCode.NO_INTERNET, "")

    /**
     * The Parcel must hold the enum ordinal first, then a non-null string; a bad ordinal or a null
     * string throws.
     */
    constructor(parc: Parcel) : this(
        OperationErrorCode.values()[parc.readInt()],
        parc.readString()!!
    )

    /**
     * Equal only to another OperationError with the same code and message.
     */
    override fun equals(other: Any?): Boolean {
        var r = false
        if (other is OperationError) {
            val o: OperationError = other
            r =
                (this.statusCode == o.statusCode) &&
                        (this.errorMessage == o.errorMessage)
        }
        return r
    }

    override fun hashCode(): Int {
        var _h = 17
        _h = 31 * _h + statusCode.hashCode()
        _h = 31 * _h + errorMessage.hashCode()
        return _h
    }

    /**
     * The default instance prints as OperationError{statusCode=NO_INTERNET,errorMessage=}.
     */
    override fun toString(): String {
        var r = ""
        r = r + "OperationError{"
        r = r + "statusCode=" + statusCode
        r = r + ",errorMessage=" + errorMessage
        r = r + "}"
        return r
    }
}
