package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep

/**
 * Alias only: the same type as DecoratedViewModel<RegulationViewModel>, not a new class.
 */
@Keep
typealias DecoratedOfHRegulationViewModel = DecoratedViewModel<RegulationViewModel>
