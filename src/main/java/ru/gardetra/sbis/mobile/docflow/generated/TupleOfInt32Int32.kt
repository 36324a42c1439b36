package ru.gardetra.sbis.mobile.docflow.generated

/**
 * (Int, Int)
 */
typealias TupleOfInt32Int32 = Pair<Int, Int>
