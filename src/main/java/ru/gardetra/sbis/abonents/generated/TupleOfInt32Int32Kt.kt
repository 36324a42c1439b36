package ru.gardetra.sbis.abonents.generated

/**
 * @generated
 */
typealias TupleOfInt32Int32 = ru.gardetra.sbis.CXX.ParcelableTuple2<Int?, Int?>
