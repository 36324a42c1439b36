/*
 * Carries the outcome of binding attachments as two lists, the files that were attached and the
 * error details, and moves it across Parcel boundaries. writeToParcel writes the lists in a fixed
 * order, and the Parcel constructor reads them back in that same order. The companion object acts
 * as the Parcelable creator.
 */
package ru.gardetra.sbis.attachments.generated

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Результат подключения вложений
 */
class BindResult (
        /**
         * Успешно подключенные вложения
         */
        var attaches: ArrayList<FileInfo>,
        /**
         * Ошибки при подключении вложений
         */
        var errors: ArrayList<CommandErrorDetails>
) : Parcelable
 {
    /**
     * Результат подключения вложений
     * @constructor
     */
    constructor() : this(attaches = arrayListOf(), errors = arrayListOf())

    // Delegates to the no-argument constructor first, so readList fills fresh empty lists; the
    // read order must match writeToParcel.
    constructor(parcel: Parcel) : this() {
        parcel.readList(attaches, FileInfo::class.java.classLoader)
        parcel.readList(errors, CommandErrorDetails::class.java.classLoader)
    }


    override fun equals(other: Any?): Boolean {
        return other is BindResult &&
            this.attaches.equals(other.attaches) &&
            this.errors.equals(other.errors)
    }

    override fun hashCode(): Int {
        var hashCode = 17
        // Combines both list hashes in the order equals compares them, so equal results always
        // share a hash.
        hashCode = 31 * hashCode + this.attaches.hashCode()
        hashCode = 31 * hashCode + this.errors.hashCode()
        return hashCode
    }

    override fun toString(): String {
        var ret = this.javaClass.simpleName
        ret += "{"
        ret += "attaches=" + attaches
        ret += ",errors=" + errors
        ret += "}"
        return ret
    }

    override fun describeContents(): Int {
        return 0
    }

    // Attaches are written first and errors second; changing this order breaks reading in the
    // Parcel constructor.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeList(attaches)
        out.writeList(errors)

    }

    /**
     * Parceler
     * @constructor
     */
    companion object Parceler : Parcelable.Creator<BindResult> {
        override fun createFromParcel(`in`: Parcel): BindResult {
            return BindResult(`in`)
        }

        override fun newArray(size: Int): Array<BindResult?> {
            return arrayOfNulls(size)
        }
    }
}
