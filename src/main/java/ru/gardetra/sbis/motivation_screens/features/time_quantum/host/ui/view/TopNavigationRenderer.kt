/*
 * Renders a Model into the top navigation bar, choosing a large or small title and setting the
 * back button's visibility. It keeps the last model so that an equal one is skipped.
 */
package ru.gardetra.sbis.motivation_screens.features.time_quantum.host.ui.view

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.motivation_screens.databinding.MotivationQuantTimeHostFragmentBinding

/**
 * Рендер топбара
 */
internal class TopNavigationRenderer(
    private val binding: MotivationQuantTimeHostFragmentBinding,
) : ViewRenderer<Model> {

    private var oldValue: Model? = null

    override fun render(model: Model) {
        // The previous model is read before it is replaced, so the comparison uses it. Data class
        // equality compares title, useLargeTitle and showBackButton.
        val oldValue = this.oldValue
        this.oldValue = model

        // The first model always renders, and so does any later change to it.
        if (model != oldValue) {
            binding.timeQuantumTopNavigation.content = (
                if (model.useLargeTitle) {
                    SbisTopNavigationContent.LargeTitle(model.title)
                } else {
                    SbisTopNavigationContent.SmallTitle(model.title)
                }
            )
            binding.timeQuantumTopNavigation.showBackButton = model.showBackButton
        }
    }

}
