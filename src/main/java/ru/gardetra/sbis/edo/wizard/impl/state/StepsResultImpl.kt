/*
 * Keeps step results in one ArrayList that is parcelled with the object; stepResults returns that
 * same list, so later adds and removes show through it.
 */
package ru.gardetra.sbis.edo.wizard.impl.state

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.edo.wizard.decl.result.StepsResult

/**
 * Набор результатов шагов мастера в порядке их получения.
 */
@Parcelize
internal class StepsResultImpl(
    private val results: ArrayList<Parcelable> = ArrayList()
) : StepsResult {

    override val stepResults: List<Parcelable>
        get() = results

    override fun addStepResult(stepResult: Parcelable): Boolean = results.add(stepResult)

    /**
     * Removes only the first equal entry and returns false if none matched.
     */
    override fun removeStepResult(stepResult: Parcelable): Boolean = results.remove(stepResult)
}
