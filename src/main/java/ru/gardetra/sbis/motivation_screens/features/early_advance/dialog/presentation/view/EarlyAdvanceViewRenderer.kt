/*
 * Merges DiffBuilder and ViewRenderer into one object, so the bindings added through diffCommands
 * are exactly the ones render runs. The suppression allows reading DiffBuilder's internal binders
 * list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.gardetra.sbis.motivation_screens.features.early_advance.dialog.presentation.view

import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import com.arkivanov.mvikotlin.core.view.ViewRenderer

internal class EarlyAdvanceViewRenderer : DiffBuilder<EarlyAdvanceView.Model>(), ViewRenderer<EarlyAdvanceView.Model> {

    override fun render(model: EarlyAdvanceView.Model) {
        (this as DiffBuilder<EarlyAdvanceView.Model>).binders.forEach { binder ->
            binder.render(model)
        }
    }
}
