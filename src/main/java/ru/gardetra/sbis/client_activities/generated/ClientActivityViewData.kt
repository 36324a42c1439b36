/*
 * Holds either a ClientActivitySeparator or a ClientActivityViewModel in separate fields, tagged
 * by storedType. Assigning a field through its setter sets the tag, reading a field that is not
 * tagged throws, and value returns whichever field the tag selects. setValue clears both fields
 * before storing, so only the current alternative keeps a reference.
 */
package ru.gardetra.sbis.client_activities.generated

import androidx.annotation.Keep

// Variant holder: storedType tells which of the fields currently holds the value.
@Keep
class ClientActivityViewData {
    companion object {
        const val clientActivitySeparator : Int = 0;
        const val clientActivityViewModel : Int = 1;
    }
    /**
     * Two holders are equal when their tags match and their selected values are equal; two empty
     * holders compare equal because type and value are both null.
     */
    override fun equals(other : Any?) : Boolean {
        return other is ru.gardetra.sbis.client_activities.generated.ClientActivityViewData && type == other.type && value == other.value; }

    override fun hashCode(): Int {
        // Example: tag 1 and a view model hashing to 5 gives 31 * 1 + 5 = 36; an empty holder
        // gives 0.
        return 31 * (type?.hashCode() ?: 0) + (value?.hashCode() ?: 0)
    }
    val value : Any?
            get() {
                // The else branch covers a null tag or any other number and yields null instead of
                // throwing.
                return when (storedType) {
                clientActivitySeparator -> fieldClientActivitySeparator;
                clientActivityViewModel -> fieldClientActivityViewModel;
                      else -> null;
                }
    }

    var fieldClientActivitySeparator : ClientActivitySeparator? = null
        get() {
            if (storedType == null || storedType != clientActivitySeparator) {
                throw Exception("Variant type mismatch");
            }
            return field;
        }
        set(value) {
            // The tag changes even when null is assigned, so a separator slot set to null still
            // reports itself as a separator.
            storedType = clientActivitySeparator;
            field = value;
        }

    var fieldClientActivityViewModel : ClientActivityViewModel? = null
        get() {
            if (storedType == null || storedType != clientActivityViewModel) {
                throw Exception("Variant type mismatch");
            }
            return field;
        }
        set(value) {
            storedType = clientActivityViewModel;
            field = value;
        }


    val type : Int?
            get() {
                return storedType;
            }

    var storedType : Int? = null

    fun isClientActivitySeparator() : Boolean = isOfType(clientActivitySeparator)
    fun isClientActivityViewModel() : Boolean = isOfType(clientActivityViewModel)

    fun clear() {
        // Each setter assignment sets storedType, so storedType has to be reset last to leave the
        // holder empty.
        fieldClientActivitySeparator = null;
        fieldClientActivityViewModel = null;
        storedType = null;
    }

    fun isOfType(type : Int) : Boolean = storedType != null && storedType == type

    fun setValue(value : ClientActivitySeparator) {
        clear();
        fieldClientActivitySeparator = value;
    }
    fun setValue(value : ClientActivityViewModel) {
        clear();
        fieldClientActivityViewModel = value;
    }
}
