package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.drawables.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Выделение кванта.
 *
 * @property quantumType положение среди выделенных соседей.
 * @property drawableType вид выделения.
 */
@Parcelize
internal data class QuantumSelection(
    var quantumType: QuantumPlacementType = QuantumPlacementType.SINGLE,
    var drawableType: QuantumDrawableType = QuantumDrawableType.NONE
) : Parcelable
