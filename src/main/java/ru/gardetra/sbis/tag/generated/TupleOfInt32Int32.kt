/*
 * Names a ParcelableTuple2 that holds two Int values.
 */
package ru.gardetra.sbis.tag.generated

import ru.gardetra.sbis.CXX.ParcelableTuple2

typealias TupleOfInt32Int32 = ParcelableTuple2<Int, Int>
