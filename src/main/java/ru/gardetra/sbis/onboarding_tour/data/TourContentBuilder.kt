package ru.gardetra.sbis.onboarding_tour.data

import ru.gardetra.sbis.verification_decl.onboarding_tour.builders.OnboardingConfigurator

/**
 * Построитель [TourContent].
 */
class TourContentBuilder : OnboardingConfigurator {

    private val banner = TourBannerBuilder()
    private val pages = mutableListOf<TourPageBuilder>()

    /** Баннер страниц, которые не задают свой. */
    fun defaultBanner(block: TourBannerBuilder.() -> Unit) {
        banner.apply(block)
    }

    /** Добавить страницу в конец тура. */
    fun page(block: TourPageBuilder.() -> Unit) {
        pages.add(TourPageBuilder().apply(block))
    }

    internal fun build() = TourContent(pages.map { it.build(banner.buttonType) })
}
