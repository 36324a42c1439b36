package ru.gardetra.sbis.regulation.generated

/**
 * Alias only: the same type as Decorated<HRegulationViewModel>, not a new class.
 */
typealias DecoratedOfHRegulationViewModel = ru.gardetra.sbis.service.generated.Decorated<HRegulationViewModel, ru.gardetra.sbis.CXX.ParcelableTuple1<HRegulationKey>>
