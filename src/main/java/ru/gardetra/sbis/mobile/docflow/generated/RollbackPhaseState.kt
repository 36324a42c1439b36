/*
 * Holds one of three rollback state objects, tagged by an integer type code, and moves it through
 * an Android Parcel. storedType picks which of the three private fields is current. The setValue
 * overloads clear everything and then store one field, while the setField methods only overwrite
 * the tag and one field. Typed getters throw unless the tag matches, and getValue, equals and
 * hashCode read only the field the tag selects. writeToParcel writes the tag and then the matching
 * field, and the Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class RollbackPhaseState() : Parcelable
{
    // Null means no variant is chosen. The codes 0, 1 and 2 each select one field below, and any
    // other number read from a parcel matches none of them.
    var storedType: Int? = null
    private var fieldInitialLoadingOfRollbackState: InitialLoadingOfRollbackState? = null
    private var fieldFinishedOfRollbackState: FinishedOfRollbackState? = null
    private var fieldContentOfRollbackState: ContentOfRollbackState? = null

    // Serves both as the Parcelable.Creator that Android finds under the name CREATOR and as the
    // holder of the type codes.
    companion object CREATOR : Parcelable.Creator<RollbackPhaseState>
    {
        const val initialLoadingOfRollbackState = 0
        const val finishedOfRollbackState = 1
        const val contentOfRollbackState = 2

        override fun createFromParcel(parcel: Parcel): RollbackPhaseState
        {
            return RollbackPhaseState(parcel)
        }

        override fun newArray(size: Int): Array<RollbackPhaseState?>
        {
            return arrayOfNulls(size)
        }
    }

    // Reads the tag first and then at most one nested parcelable, using the class loader of the
    // type that the tag names. An unknown tag reads nothing more and leaves all fields null.
    constructor(parcel: Parcel) : this()
    {
        storedType = parcel.readInt()
        if(isInitialLoadingOfRollbackState())
        {
            setFieldInitialLoadingOfRollbackState(parcel.readParcelable(InitialLoadingOfRollbackState::class.java.classLoader))
        }
        if(isFinishedOfRollbackState())
        {
            setFieldFinishedOfRollbackState(parcel.readParcelable(FinishedOfRollbackState::class.java.classLoader))
        }
        if(isContentOfRollbackState())
        {
            setFieldContentOfRollbackState(parcel.readParcelable(ContentOfRollbackState::class.java.classLoader))
        }
    }

    // Each setter call overwrites storedType, so the tag is reset to null only at the end. After
    // this, getValue returns null.
    fun clear()
    {
        setFieldInitialLoadingOfRollbackState(null)
        setFieldFinishedOfRollbackState(null)
        setFieldContentOfRollbackState(null)
        storedType = null
    }

    fun getType(): Int?
    {
        return storedType
    }

    // Instances are equal when their tags match and the fields selected by those tags are equal.
    // Fields left behind by setField calls for other types are ignored.
    override fun equals(other: Any?): Boolean
    {
        if(!(other is RollbackPhaseState))
        {
            return false
        }

        val getTypeResult = getType()

        val bString: RollbackPhaseState = other

        return getTypeResult == bString.getType() && getValue() == bString.getValue()
    }

    // For a nullable value, hashCode gives 0 on null, so tag 1 with a null value hashes to 31 * 1
    // + 0 = 31. This agrees with equals, because both read getType and getValue.
    override fun hashCode(): Int
    {
        return 31 * getType().hashCode() + getValue().hashCode()
    }

    fun isInitialLoadingOfRollbackState(): Boolean
    {
        return isOfType(initialLoadingOfRollbackState)
    }

    // Throws a plain Exception when the tag is null or another type, so callers should check
    // isInitialLoadingOfRollbackState first. With a matching tag, the result may still be null.
    fun getFieldInitialLoadingOfRollbackState(): InitialLoadingOfRollbackState?
    {
        if(storedType == null || storedType != initialLoadingOfRollbackState)
        {
            throw Exception("Variant type mismatch")
        }

        return fieldInitialLoadingOfRollbackState
    }

    // Sets the tag but leaves the other two fields untouched, unlike setValue.
    fun setFieldInitialLoadingOfRollbackState(value: InitialLoadingOfRollbackState?)
    {
        storedType = initialLoadingOfRollbackState
        fieldInitialLoadingOfRollbackState = value
    }

    // Clearing first leaves at most one non-null field.
    fun setValue(value: InitialLoadingOfRollbackState)
    {
        clear()
        setFieldInitialLoadingOfRollbackState(value)
    }

    fun isFinishedOfRollbackState(): Boolean
    {
        return isOfType(finishedOfRollbackState)
    }

    fun getFieldFinishedOfRollbackState(): FinishedOfRollbackState?
    {
        if(storedType == null || storedType != finishedOfRollbackState)
        {
            throw Exception("Variant type mismatch")
        }

        return fieldFinishedOfRollbackState
    }

    fun setFieldFinishedOfRollbackState(value: FinishedOfRollbackState?)
    {
        storedType = finishedOfRollbackState
        fieldFinishedOfRollbackState = value
    }

    fun setValue(value: FinishedOfRollbackState)
    {
        clear()
        setFieldFinishedOfRollbackState(value)
    }

    fun isContentOfRollbackState(): Boolean
    {
        return isOfType(contentOfRollbackState)
    }

    fun getFieldContentOfRollbackState(): ContentOfRollbackState?
    {
        if(storedType == null || storedType != contentOfRollbackState)
        {
            throw Exception("Variant type mismatch")
        }

        return fieldContentOfRollbackState
    }

    fun setFieldContentOfRollbackState(value: ContentOfRollbackState?)
    {
        storedType = contentOfRollbackState
        fieldContentOfRollbackState = value
    }

    fun setValue(value: ContentOfRollbackState)
    {
        clear()
        setFieldContentOfRollbackState(value)
    }

    fun isOfType(type: Int): Boolean
    {
        return storedType != null && storedType == type
    }

    // Checks the three tags in order and returns the matching field through its typed getter,
    // which cannot throw because the tag was just checked. A null or unknown tag gives null.
    fun getValue(): Any?
    {
        if(storedType == null || storedType != initialLoadingOfRollbackState)
        {
            if(storedType == null || storedType != finishedOfRollbackState)
            {
                if(storedType == null || storedType != contentOfRollbackState)
                    return null
                else return getFieldContentOfRollbackState()
            }
            else return getFieldFinishedOfRollbackState()
        }
        else return getFieldInitialLoadingOfRollbackState()
    }

    override fun describeContents(): Int
    {
        return 0
    }

    // Writes the tag and then the one matching field, the same order the Parcel constructor reads.
    // storedType must be set, because !! throws on null.
    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        parcel.writeInt(storedType!!)
        if(isInitialLoadingOfRollbackState())
        {
            parcel.writeParcelable(getFieldInitialLoadingOfRollbackState(), flags)
        }
        if(isFinishedOfRollbackState())
        {
            parcel.writeParcelable(getFieldFinishedOfRollbackState(), flags)
        }
        if(isContentOfRollbackState())
        {
            parcel.writeParcelable(getFieldContentOfRollbackState(), flags)
        }
    }

}
