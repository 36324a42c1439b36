package ru.gardetra.sbis.regulation.generated

/**
 * Alias only: the same type as Decorated<HPhaseViewModel>, not a new class.
 */
typealias DecoratedOfHPhaseViewModel = ru.gardetra.sbis.service.generated.Decorated<HPhaseViewModel, ru.gardetra.sbis.CXX.ParcelableTuple1<HPhaseKey>>
