/*
 * Draws the static part of the Goskey waiting screen and turns button taps into GoskeyWaitingEvent
 * dispatches. The render method ignores the state's contents apart from passing it to the base
 * class. It only builds the header and attaches the click listeners. Each of these steps is
 * guarded so that repeated render calls leave the screen as it is. The open-app button reports
 * which app to open, and the cancel button sends a plain cancel event.
 */
package ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.waiting.mvi

import com.arkivanov.mvikotlin.core.view.BaseMviView

import ru.gardetra.sbis.crypto_common.package_utils.external_apps.InstallableApp
import ru.gardetra.sbis.crypto_common.text_utils.getRes
import ru.gardetra.sbis.crypto_operation.R
import ru.gardetra.sbis.crypto_operation.databinding.CryopConfirmationGoskeyWaitingContentBinding
import ru.gardetra.sbis.crypto_operation.features.confirmation.ConfirmationHeaderFactory
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.utils.extentions.preventDoubleClickListener
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Вью фичи подтверждения операций с помощью приложения Госключ.
 */
internal class GoskeyWaitingView(private val binding: CryopConfirmationGoskeyWaitingContentBinding) :
    BaseMviView<GoskeyWaitingState, GoskeyWaitingEvent>() {

    override fun render(model: GoskeyWaitingState) {
        super.render(model)
        // Обновление контента, которое не зависит от модели
        with(binding) {
            // The header container starts empty, so the first render adds one header. Every later
            // render sees one child and skips this block, so no duplicate headers appear.
            if (cryopGoskeyHeaderContainerLayout.childCount == 0) {
                val headerTitle = getRes(R.string.cryop_goskey_waiting_title)
                val imageRes = PlatformSbisString.FontIcon(SabyIcon.Icon.signatureGosKey)
                val headerView = ConfirmationHeaderFactory().create(
                    context = cryopGoskeyHeaderContainerLayout.context,
                    title = headerTitle,
                    icon = imageRes
                )
                cryopGoskeyHeaderContainerLayout.addView(headerView)
            }

            // Listeners are attached only when none exist yet, so a render repeated for each new
            // state cannot stack several handlers on one button.
            if (!cryopGoskeyOpenAppButton.hasOnClickListeners()) {
                cryopGoskeyOpenAppButton.preventDoubleClickListener { onAppButtonClicked() }
            }

            if (!cryopGoskeyCancelButton.hasOnClickListeners()) {
                cryopGoskeyCancelButton.preventDoubleClickListener {
                    dispatch(GoskeyWaitingEvent.CancelButtonClicked)
                }
            }
        }
    }

    //region Обработчики нажатий
    private fun onAppButtonClicked() {
        // The Release variant is always sent, whatever the state holds.
        val app = InstallableApp.GoskeyApp.Release
        dispatch(GoskeyWaitingEvent.AppButtonClicked(app))
    }
    //endregion

}
