/*
 * Names a parcelable pair of two Int values.
 */
package ru.gardetra.sbis.call_history.generated

typealias TupleOfInt32Int32 = ru.gardetra.sbis.CXX.ParcelableTuple2<Int, Int>
