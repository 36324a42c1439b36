package ru.gardetra.sbis.abonents.generated

/**
 * @generated
 */
typealias DecoratedOfAbonentViewModel = ru.gardetra.sbis.service.generated.Decorated<AbonentViewModel, ru.gardetra.sbis.CXX.ParcelableTuple1<String>>
