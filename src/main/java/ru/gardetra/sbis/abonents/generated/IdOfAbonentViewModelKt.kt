package ru.gardetra.sbis.abonents.generated

/**
 * @generated
 */
typealias IdOfAbonentViewModel = ru.gardetra.sbis.CXX.ParcelableTuple1<String?>
