/*
 * Pushes the model's isSectionVisible flag into AboutMeCustomView and skips a render when it
 * equals the previous flag.
 */
package ru.gardetra.sbis.person_card.features.about_me.ui

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.person_card.features.about_me.AboutMeCustomView

internal class AboutMeVisibilityRenderer  constructor(
    private val view: AboutMeCustomView
) : ViewRenderer<AboutMeView.Model> {
    private var oldValue: Boolean? = null

    override fun render(model: AboutMeView.Model) {
        val value = model.isSectionVisible
        val previous = oldValue
        oldValue = value
        // Повторно не применяем неизменившееся значение
        if (previous != null && value == previous) return
        view.setViewVisibility(value)
    }
}
