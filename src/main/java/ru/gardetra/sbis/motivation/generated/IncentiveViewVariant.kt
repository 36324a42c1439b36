/*
 * Holds at most one of two payloads, an IncentiveTypeViewModel or an IncentiveViewModel, tagged in
 * storedType by the companion constants 0 and 1. Each field's setter records its tag, and its
 * getter throws unless that tag is current, so callers check getType or an is-method before
 * reading. Both setValue overloads clear first, so only one field holds data at a time.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

/**
 * Generated tagged union type.
 */
@Keep
class IncentiveViewVariant {

/**
 * Null means nothing was set or clear() ran; getValue then returns null.
 */
var storedType: Int? = null

/**
 * Returns the type of this variant, which can be compared against any of the static fields of this class.
 */
fun getType(): Int? = storedType

/**
 * Returns the value of this variant, whose type can be determined by the type method.
 */
fun getValue(): Any? =
    when(storedType) {
        incentiveTypeViewModel -> fieldIncentiveTypeViewModel
        incentiveViewModel -> fieldIncentiveViewModel
        else -> null
    }

fun isIncentiveTypeViewModel(): Boolean = isOfType(incentiveTypeViewModel)
fun isIncentiveViewModel(): Boolean = isOfType(incentiveViewModel)

fun clear() {
    fieldIncentiveTypeViewModel = null
    fieldIncentiveViewModel = null
    storedType = null
}

override fun equals(other: Any?): Boolean {
    return if (other !is IncentiveViewVariant) {
        false
    } else {
        // Two variants with no tag are equal, since both tags and both values are null.
        getType() == other.getType() && getValue() == other.getValue()
    }
}

override fun hashCode(): Int {
    // A null tag or value hashes as 0, so an empty variant hashes to 0.
    return 31 * getType().hashCode() + getValue().hashCode()
}

fun isOfType(type: Int): Boolean = storedType == type

var fieldIncentiveTypeViewModel: IncentiveTypeViewModel? = null
    get() {
        if (storedType != incentiveTypeViewModel) {
            throw Exception("Variant type mismatch")
        }
        return field
    }
    set(v: IncentiveTypeViewModel?) {
        // Assigning even null makes this branch current, so the tag changes while the value stays
        // null.
        storedType = incentiveTypeViewModel
        field = v
    }

fun setValue(value: IncentiveTypeViewModel) {
    // Clearing first drops the other branch's payload, so it cannot remain behind the new tag.
    clear()
    fieldIncentiveTypeViewModel = value
}

var fieldIncentiveViewModel: IncentiveViewModel? = null
    get() {
        if (storedType != incentiveViewModel) {
            throw Exception("Variant type mismatch")
        }
        return field
    }
    set(v: IncentiveViewModel?) {
        storedType = incentiveViewModel
        field = v
    }

fun setValue(value: IncentiveViewModel) {
    clear()
    fieldIncentiveViewModel = value
}


companion object {
const val incentiveTypeViewModel = 0
const val incentiveViewModel = 1
}
}
