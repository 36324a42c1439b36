/*
 * Names Kotlin's Pair of two Int values so it can be used as a tuple type.
 */
package ru.gardetra.sbis.motivation.generated

typealias TupleOfInt32Int32 = Pair<Int, Int>
