/*
 * Parcelable content creator for the app redirection panel: it keeps the first-step type and, when
 * the dialog asks for content, builds a HostFragment from it.
 */
package ru.gardetra.sbis.design.application_redirection.view.contentcreators

import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.application_redirection.view.host.FirstStepType
import ru.gardetra.sbis.design.application_redirection.view.host.HostFragment
import ru.gardetra.sbis.design.application_redirection.view.host.HostFragmentTransferModel
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

/**
 * Создатель контента для перехода с этого приложения в другое.
 *
 * @property stepType входные данные.
 */
@Parcelize
class ApplicationRedirectionPanelContentCreator(private val stepType: FirstStepType) : ContentCreatorParcelable {

    /**
     * transparentBackground is not passed, so the transfer model's default value decides the
     * background.
     */
    override fun createFragment(): Fragment = HostFragment.newInstance(
        HostFragmentTransferModel(stepType = stepType)
    )
}
