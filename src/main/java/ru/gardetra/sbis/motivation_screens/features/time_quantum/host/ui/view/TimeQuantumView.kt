/*
 * Binds the host fragment's top navigation to the MVI view. Models go to a TopNavigationRenderer
 * built on the same binding, and a back click on the bar is dispatched as Event.NavigateBack,
 * which maps to Intent.HandleOnBackPressed.
 */
package ru.gardetra.sbis.motivation_screens.features.time_quantum.host.ui.view

import android.view.View
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.motivation_screens.databinding.MotivationQuantTimeHostFragmentBinding

class TimeQuantumView(
    binding: MotivationQuantTimeHostFragmentBinding
) : BaseMviView<Model, Event>() {

    /**
     * Every model reaches TopNavigationRenderer, which itself skips unchanged values.
     */
    override val renderer: ViewRenderer<Model> = TopNavigationRenderer(binding)

    /**
     * The setup runs once, at construction, so the back listener is in place before any model is
     * rendered.
     */
    init {
        configureTopNavigation(topNavigation = binding.timeQuantumTopNavigation)
    }

    private fun configureTopNavigation(topNavigation: SbisTopNavigationView) {
        // Keeps the small title to one line.
        topNavigation.smallTitleMaxLines = 1
        topNavigation.setBackClickListener { dispatch(Event.NavigateBack) }
    }

    /** Создаёт [TimeQuantumView] из [root]. */
    fun interface Factory : (View) -> TimeQuantumView

}
