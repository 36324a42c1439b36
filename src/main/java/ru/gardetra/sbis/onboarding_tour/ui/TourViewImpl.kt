/*
 * Renders TourView models onto the tour layout and turns the two clicks into view events. Views
 * are looked up once with requireViewById, so a missing id fails at construction. The button title
 * and close text present at that moment are kept as defaults. render always updates the indicators
 * but leaves the page content unchanged while the model has no page.
 */
package ru.gardetra.sbis.onboarding_tour.ui

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.core.view.BaseMviView
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitle
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.onboarding_tour.R
import ru.gardetra.sbis.onboarding_tour.data.TourPage
import ru.gardetra.sbis.onboarding_tour.databinding.OnboardingTourContentBinding
import ru.gardetra.sbis.onboarding_tour.ui.views.IndicatorsView
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.BannerButtonType

/**
 * Реализация [TourView] на разметке onboarding_tour_fragment.
 */
class TourViewImpl(root: View) : BaseMviView<TourView.Model, TourView.Event>(), TourView {

    private val button = ViewCompat.requireViewById<SbisButton>(root, R.id.onboarding_tour_button)
    private val close = ViewCompat.requireViewById<SbisTextView>(root, R.id.onboarding_tour_close)
    private val indicators = ViewCompat.requireViewById<IndicatorsView>(root, R.id.onboarding_tour_indicators)
    private val content = OnboardingTourContentBinding.bind(ViewCompat.requireViewById<View>(root, R.id.onboarding_tour_content_0))
    /**
     * Captured before any page is rendered, so this is the layout's title. A page without
     * nextButtonTitle puts it back after an earlier page replaced it.
     */
    private val defaultButtonTitle = button.title
    private val defaultCloseText = close.text

    init {
        button.setOnClickListener { dispatch(TourView.Event.NextClicked) }
        close.setOnClickListener { dispatch(TourView.Event.CloseClicked) }
    }

    override fun render(model: TourView.Model) {
        indicators.count = model.count
        indicators.selected = model.position
        model.page?.let(::renderPage)
    }

    private fun renderPage(page: TourPage) {
        content.onboardingTourTitle.setText(page.title)
        content.onboardingTourMessage.setText(page.description)
        content.onboardingTourMainImage.setImageResource(page.image)
        button.title = page.nextButtonTitle
            ?.let { SbisButtonTitle(text = button.context.getString(it)) }
            ?: defaultButtonTitle
        // Close is hidden only for NONE. SKIP shows it with the skip title; any other type shows
        // it with the layout's original text.
        close.isVisible = page.bannerButtonType != BannerButtonType.NONE
        if (page.bannerButtonType == BannerButtonType.SKIP) {
            close.setText(R.string.onboarding_tour_skip_title)
        } else {
            close.text = defaultCloseText
        }
    }
}
