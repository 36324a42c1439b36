package ru.gardetra.sbis.design.navigation.view.view.fab

import android.view.View
import ru.gardetra.sbis.design.navigation.view.view.HideableNavigationView

private const val SLIDE_DURATION = 200L

/**
 * Кнопки над нижней навигацией, опускающиеся на её место, когда навигация скрывается при прокрутке.
 *
 * @param viewProvider поставщик вью кнопок (может ещё не существовать).
 * @param bottomMargin расстояние, на которое кнопки опускаются.
 */
class HideableFabView(
    private val viewProvider: () -> View?,
    private val bottomMargin: Int
) : HideableNavigationView {

    /** Кнопки [view], опускающиеся на [bottomMargin]. */
    constructor(view: View, bottomMargin: Int) : this({ view }, bottomMargin)

    override var pinned: Boolean = false

    override fun hide(animated: Boolean) {
        if (pinned) return
        slideTo(bottomMargin.toFloat(), animated)
    }

    override fun show(animated: Boolean) {
        if (pinned) return
        slideTo(0f, animated)
    }

    private fun slideTo(translation: Float, animated: Boolean) {
        val view = viewProvider() ?: return
        view.animate().cancel()
        if (animated) {
            view.animate().translationY(translation).setDuration(SLIDE_DURATION).start()
        } else {
            view.translationY = translation
        }
    }
}
