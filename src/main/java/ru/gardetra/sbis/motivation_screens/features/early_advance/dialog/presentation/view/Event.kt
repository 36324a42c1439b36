/*
 * Maps each view event to exactly one store Intent; only SumChanged transforms its data.
 */
package ru.gardetra.sbis.motivation_screens.features.early_advance.dialog.presentation.view

import ru.gardetra.sbis.motivation_screens.features.early_advance.dialog.store.Intent

sealed interface Event {

    class SumChanged(private val sum: String) : Event {
        /**
         * Spaces are stripped before parsing, e.g. "12 500.5" gives 12500.5. Empty or unparseable
         * text gives null inside ChangeSum.
         */
        override fun toIntent(): Intent =
            Intent.ChangeSum(
                sum
                    .replace(" ", "")
                    .toDoubleOrNull()
            )
    }

    object GetClick : Event {
        override fun toIntent(): Intent =
            Intent.GetClick
    }

    object CloseDialog : Event {
        override fun toIntent() =
            Intent.CloseDialog
    }

    fun toIntent(): Intent
}
