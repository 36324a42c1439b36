package ru.gardetra.sbis.onboarding_tour.data

import ru.gardetra.sbis.verification_decl.onboarding_tour.data.OnboardingTour

/**
 * Содержимое пошагового тура: его страницы в порядке показа.
 */
class TourContent(val pages: List<TourPage>) : OnboardingTour {

    companion object {

        /** Собрать тур из блока конфигурации. */
        fun create(block: TourContentBuilder.() -> Unit): TourContent = TourContentBuilder().apply(block).build()
    }
}
