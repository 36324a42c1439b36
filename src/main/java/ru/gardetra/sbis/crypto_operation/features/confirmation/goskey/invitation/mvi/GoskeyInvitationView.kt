/*
 * Renders each GoskeyInvitationModel into the invitation layout and turns taps into
 * GoskeyInvitationEvent values sent through dispatch. render runs for every new model. The header
 * and the click listeners are guarded so they are set up only on the first call, while visibility,
 * the spoiler icon and the QR bitmap are refreshed every time.
 */
package ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.invitation.mvi

import com.arkivanov.mvikotlin.core.view.BaseMviView
import ru.gardetra.sbis.crypto_common.package_utils.external_apps.InstallableApp
import ru.gardetra.sbis.crypto_common.presentation_utils.setVisibleOrGone
import ru.gardetra.sbis.crypto_common.text_utils.getRes
import ru.gardetra.sbis.crypto_operation.R
import ru.gardetra.sbis.crypto_operation.databinding.CryopConfirmationGoskeyInvitationContentBinding
import ru.gardetra.sbis.crypto_operation.features.confirmation.ConfirmationHeaderFactory
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.utils.extentions.preventDoubleClickListener
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Представление приглашения в Госключ: шапка, кнопка перехода в приложение и QR-код под спойлером.
 */
internal class GoskeyInvitationView(
    private val binding: CryopConfirmationGoskeyInvitationContentBinding
) : BaseMviView<GoskeyInvitationModel, GoskeyInvitationEvent>() {

    override fun render(model: GoskeyInvitationModel) {
        super.render(model)
        with(binding) {
            // The container is empty only before the first render, so the header is added once
            // however many models arrive.
            if (cryopGoskeyHeaderContainerLayout.childCount == 0) {
                cryopGoskeyHeaderContainerLayout.addView(
                    ConfirmationHeaderFactory().create(
                        context = cryopGoskeyHeaderContainerLayout.context,
                        title = getRes(R.string.cryop_action_sign_title),
                        icon = PlatformSbisString.FontIcon(SabyIcon.Icon.signatureGosKey)
                    )
                )
            }
            // Checking hasOnClickListeners keeps repeated renders from replacing the listener. The
            // event always names the release build of the Goskey app.
            if (!cryopGoskeyOpenAppButton.hasOnClickListeners()) {
                cryopGoskeyOpenAppButton.preventDoubleClickListener {
                    dispatch(GoskeyInvitationEvent.AppButtonClicked(InstallableApp.GoskeyApp.Release))
                }
            }
            // The spoiler and QR sections are shown or hidden independently, each by its own model
            // flag.
            cryopGoskeySpoilerLayout.setVisibleOrGone(model.isSpoilerVisible)
            cryopGoskeySpoilerIcon.setSabyIcon(model.spoilerIcon.icon)
            if (!cryopGoskeySpoilerLayout.hasOnClickListeners()) {
                cryopGoskeySpoilerLayout.preventDoubleClickListener {
                    dispatch(GoskeyInvitationEvent.SpoilerClicked)
                }
            }
            cryopGoskeyQrLayout.setVisibleOrGone(model.isQrVisible)
            // The bitmap is set on every render, even when the QR layout is hidden.
            cryopGoskeyQrContent.setImageBitmap(model.qrBitmap)
        }
    }
}
