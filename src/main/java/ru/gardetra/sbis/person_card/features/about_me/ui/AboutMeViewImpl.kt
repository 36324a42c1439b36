/*
 * Builds a renderer that passes each changed field of the about-me model to the matching setter on
 * the custom view, but only when the configuration exists and is available; otherwise the renderer
 * updates nothing.
 */
package ru.gardetra.sbis.person_card.features.about_me.ui

import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.arkivanov.mvikotlin.core.utils.diff
import ru.gardetra.sbis.person_card.features.about_me.AboutMeCustomView
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks.AboutMeConfiguration

/** Renders only the parts of the block enabled by [configuration]. */
class AboutMeViewImpl(
    private val aboutMeCustomView: AboutMeCustomView,
    private val configuration: AboutMeConfiguration?
) : BaseMviView<AboutMeView.Model, Nothing>(), AboutMeView {

    /**
     * The availability checks run once, while the renderer is built, and a null configuration
     * counts as unavailable.
     */
    override val renderer: ViewRenderer<AboutMeView.Model> = diff {
        if (configuration?.isAvailable == true) {
            // Each nested diff calls its setter on the first model and afterwards only when the
            // selected field changes.
            diff(get = AboutMeView.Model::birthday, set = aboutMeCustomView::setBirthdayText)
        }
        if (configuration?.isAvailable == true) {
            diff(get = AboutMeView.Model::personInfo, set = aboutMeCustomView::setAboutInformation)
        }
        if (configuration?.isAvailable == true) {
            diff(get = AboutMeView.Model::isSectionVisible, set = aboutMeCustomView::setViewVisibility)
        }
    }
}
