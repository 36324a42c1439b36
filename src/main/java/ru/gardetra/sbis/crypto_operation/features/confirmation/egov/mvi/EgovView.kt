/*
 * Renders EgovModel into the confirmation content binding and turns taps on the app buttons and
 * the spoiler into EgovEvent dispatches. render runs every configure step against the new model,
 * and most steps compare it with lastModel so a view is changed only when its field differs. On
 * the first render lastModel is null, so every compared step applies. The header and the spoiler
 * click listener are checked against the view's own state rather than the model, so they are added
 * once.
 */
package ru.gardetra.sbis.crypto_operation.features.confirmation.egov.mvi

import android.content.Context
import android.graphics.Bitmap

import com.arkivanov.mvikotlin.core.view.BaseMviView

import ru.gardetra.sbis.crypto_common.package_utils.external_apps.InstallableApp
import ru.gardetra.sbis.crypto_common.presentation_utils.setVisibleOrGone
import ru.gardetra.sbis.crypto_common.text_utils.getRes
import ru.gardetra.sbis.crypto_operation.R
import ru.gardetra.sbis.crypto_operation.databinding.CryopConfirmationEgovContentBinding
import ru.gardetra.sbis.crypto_operation.features.confirmation.ConfirmationHeaderFactory
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.utils.extentions.preventDoubleClickListener
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * [View][BaseMviView] для отображения перехода на ГосУслуги.
 *
 * @param binding представление контента.
 */
internal class EgovView(
    private var binding: CryopConfirmationEgovContentBinding
) : BaseMviView<EgovModel, EgovEvent>() {

    /**
     * Model of the previous render, null before the first one, which makes every comparison below
     * see a change.
     */
    private var lastModel: EgovModel? = null

    override fun render(model: EgovModel) {
        super.render(model)

        binding.apply {
            configureHeader(this)
            configureSpoilerLayout(this, model.isSpoilerVisible)
            configureSpoilerIcon(this, model.spoilerIcon)
            configurePrimaryButton(this, model.primaryApp)
            configureSecondaryButton(this, model.secondaryApp)
            configureQrLayout(this, model.isQrVisible)
            configureQrContent(this, model.qrBitmap)
        }

        // Saved only after all configure steps, because each of them compares against the previous
        // model.
        lastModel = model
    }

    /**
     * Sets the title and a listener that dispatches AppButtonClicked with this app; it runs again
     * only when the app in that slot changes, replacing both.
     */
    private fun configure(view: SbisButton, app: InstallableApp.EgovApp) {
        view.setTitle(title = getButtonTitle(app, view.context))
        view.preventDoubleClickListener {
            dispatch(EgovEvent.AppButtonClicked(app))
        }
    }

    private fun configureHeader(binding: CryopConfirmationEgovContentBinding) {
        binding.cryopEgovHeaderContainerLayout.apply {
            // Only the first render adds the header; later renders find a child and skip, so the
            // header is not duplicated.
            if (childCount == 0) {
                addView(ConfirmationHeaderFactory().create(context, getRes(R.string.cryop_action_sign_title), PlatformSbisString.FontIcon(SabyIcon.Icon.eGov)))
            }
        }
    }

    private fun configureQrContent(binding: CryopConfirmationEgovContentBinding, qr: Bitmap?) {
        // Compares by identity: a new Bitmap instance is set even with equal pixels, while the
        // same instance is skipped, and null to null is skipped too.
        if (lastModel?.qrBitmap !== qr) {
            binding.cryopEgovQrContent.setImageBitmap(qr)
        }
    }

    private fun configureQrLayout(binding: CryopConfirmationEgovContentBinding, isVisible: Boolean) {
        if (lastModel?.isQrVisible != isVisible) {
            binding.cryopEgovQrLayout.setVisibleOrGone(isVisible)
        }
    }

    private fun configurePrimaryButton(binding: CryopConfirmationEgovContentBinding, app: InstallableApp.EgovApp) {
        if (lastModel?.primaryApp != app) {
            configure(binding.cryopEgovPrimaryAppButton, app)
        }
    }

    private fun configureSecondaryButton(binding: CryopConfirmationEgovContentBinding, app: InstallableApp.EgovApp) {
        if (lastModel?.secondaryApp != app) {
            configure(binding.cryopEgovSecondaryAppButton, app)
        }
    }

    private fun configureSpoilerIcon(binding: CryopConfirmationEgovContentBinding, icon: PlatformSbisString.FontIcon) {
        with(binding.cryopEgovSpoilerIcon) {
            if (lastModel?.spoilerIcon != icon) {
                setSabyIcon(icon.icon)
            }
        }
    }

    private fun configureSpoilerLayout(binding: CryopConfirmationEgovContentBinding, isVisible: Boolean) {
        with(binding.cryopEgovSpoilerLayout) {
            if (lastModel?.isSpoilerVisible != isVisible) {
                setVisibleOrGone(isVisible)
            }

            // The listener is attached once; later renders find it already present and leave it.
            if (!hasOnClickListeners()) {
                preventDoubleClickListener {
                    dispatch(EgovEvent.SpoilerClicked)
                }
            }
        }
    }

    /**
     * The app's nameResId string is substituted into cryop_egov_go_to_app to build the button
     * text.
     */
    private fun getButtonTitle(app: InstallableApp.EgovApp, context: Context): String =
        context.getString(R.string.cryop_egov_go_to_app, context.getString(app.nameResId))
}
