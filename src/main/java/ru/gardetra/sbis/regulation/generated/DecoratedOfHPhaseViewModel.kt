package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep

/**
 * Alias only: the same type as DecoratedViewModel<HPhaseViewModel>, not a new class.
 */
@Keep
typealias DecoratedOfHPhaseViewModel = DecoratedViewModel<HPhaseViewModel>
