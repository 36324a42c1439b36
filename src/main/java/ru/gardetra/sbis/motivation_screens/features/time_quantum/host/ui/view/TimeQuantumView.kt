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
     * Models reach the top bar through ModelDiffRenderer, which forwards each one to
     * TopNavigationRenderer.
     */
    override val renderer: ViewRenderer<Model> = ModelDiffRenderer().apply {
        binders += TopNavigationRenderer(binding)
    }

    init {
        configureTopNavigation(topNavigation = binding.timeQuantumTopNavigation)
    }

    private fun configureTopNavigation(topNavigation: SbisTopNavigationView) {
        topNavigation.smallTitleMaxLines = 1
        // The back click only dispatches an event. Navigation is decided later, from the resulting
        // intent.
        topNavigation.setBackClickListener { dispatch(Event.NavigateBack) }
    }

    /** Создаёт [TimeQuantumView] из [root]. */
    fun interface Factory : (View) -> TimeQuantumView

}
