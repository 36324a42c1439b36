/*
 * Gives a tuple name to a plain Pair of two Ints.
 */
package ru.gardetra.sbis.calendar.generated

typealias TupleOfInt32Int32 = Pair<Int, Int>
