/*
 * Shows one onboarding tour whose name travels in the arguments Bundle. onAttach injects the
 * controller factory through a fragment subcomponent. onCreate uses that factory to build the
 * TourController, with TourViewImpl as the view factory, and keeps no reference to the controller.
 * finish runs onComplete when it is set and otherwise removes the fragment from its parent
 * manager.
 */
package ru.gardetra.sbis.onboarding_tour.ui

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.launch.coordinator.decl.ScreenConfiguration
import ru.gardetra.sbis.launch.coordinator.decl.UiConfiguration
import ru.gardetra.sbis.onboarding_tour.OnboardingTourPlugin
import ru.gardetra.sbis.onboarding_tour.R
import ru.gardetra.sbis.onboarding_tour.ui.di.OnboardingTourControllerInjector
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.OnboardingTour
import javax.inject.Inject

/**
 * Фрагмент показа тура.
 */
class TourFragment : Fragment(R.layout.onboarding_tour_fragment), ScreenConfiguration {

    @Inject
    lateinit var tourControllerFactory: OnboardingTourControllerInjector

    override var onComplete: (() -> Unit)? = null

    override val uiConfiguration = UiConfiguration()

    /** Имя показываемого тура. */
    val tourName: OnboardingTour.Name
        get() = OnboardingTour.Name(requireArguments().getString(TOUR_NAME_KEY)!!)

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach means the field is already set when onCreate reads it.
        OnboardingTourPlugin.component.tourFragmentFactory().create(this).inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tourControllerFactory.inject(this, ::TourViewImpl)
    }

    /** Закрыть тур. */
    fun finish() {
        // invoke returns Unit, so the removal runs only when onComplete is null; it uses a plain
        // commit.
        onComplete?.invoke() ?: parentFragmentManager.beginTransaction().remove(this).commit()
    }

    companion object {
        private const val TOUR_NAME_KEY = "TOUR_NAME_KEY"

        /** Создать фрагмент тура [name]. */
        fun newInstance(name: OnboardingTour.Name) = TourFragment().apply {
            arguments = bundleOf(TOUR_NAME_KEY to name.value)
        }
    }
}
