/*
 * Binds the registration intro screen to an MVI store. The renderer pushes model fields into the
 * consent text, avatar, full-name validation status and business-registration link. The init block
 * wires clicks and name edits to dispatched events, pads the scroll container above the keyboard
 * and, when the config allows, paints a brand gradient. Rendering and event dispatch share nothing
 * but the binding.
 */
package ru.gardetra.sbis.login.screens.reg.intro.ui

import android.view.View
import androidx.core.view.updatePadding
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.custom_view_tools.utils.touch.SbisLinkMovementMethod
import ru.gardetra.sbis.design.insets.WindowInsetsResult
import ru.gardetra.sbis.design.insets.consumeImeBottom
import ru.gardetra.sbis.design.insets.getImeInsets
import ru.gardetra.sbis.design.insets.getNavigationBarInsets
import ru.gardetra.sbis.design.insets.setViewInsetsDelegate
import ru.gardetra.sbis.design.profile_decl.person.ImageData
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationIconButton
import ru.gardetra.sbis.design.utils.drawables.SbisLinearGradientDrawable
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.common.utils.GeneralAuthUiConfig
import ru.gardetra.sbis.login.databinding.AuthRegistrationIntroBinding
import ru.gardetra.sbis.sabyfonts.SabyIcon

internal class IntroViewImpl(
    private val binding: AuthRegistrationIntroBinding,
    uiConfig: GeneralAuthUiConfig
) : BaseMviView<IntroView.Model, IntroView.Event>(), IntroView {

    /**
     * diff compares each selected field with the previous model and calls set only when that field
     * changed, so unrelated updates leave views untouched; the first model sets every field.
     */
    override val renderer: ViewRenderer<IntroView.Model> = diff {
        diff(
            get = IntroView.Model::consent,
            set = {
                binding.authRegistrationContainer.authConsent.text = it
            }
        )
        // A photo change rebinds both the avatar image and its click listener, so the click event
        // always carries the URI currently shown.
        diff(
            get = IntroView.Model::photoUri,
            set = {
                processPhotoUri(it)
            }
        )
        diff(
            get = IntroView.Model::fioValStatus,
            set = {
                binding.authRegistrationContainer.authFio.validationStatus = it
            }
        )
        // GONE rather than INVISIBLE, so the hidden link takes no layout space.
        diff(
            get = IntroView.Model::isBusinessRegShown,
            set = {
                val visibility = if (it) View.VISIBLE else View.GONE
                binding.authRegistrationContainer.authNeedBusiness.visibility = visibility
            }
        )
    }

    init {
        val root = binding.root
        root.setViewInsetsDelegate { _, windowInsets ->
            val imeInsets = windowInsets.getImeInsets()
            val navBarInsets = windowInsets.getNavigationBarInsets()
            // The scroll view is lifted by the keyboard height minus the navigation bar already
            // beneath it, clamped at zero. A keyboard of 800 px over a 48 px bar gives 752. With
            // the keyboard closed (0), the result is -48, so 0.
            binding.authRegistrationContainer.authIntroScroll.updatePadding(
                bottom = (imeInsets.bottom - navBarInsets.bottom).coerceAtLeast(0)
            )
            WindowInsetsResult(windowInsets.consumeImeBottom())
        }

        with(root.context) {
            // When the gradient is disabled, the layout's own background stays.
            if (uiConfig.isGradientEnabled) {
                SbisLinearGradientDrawable.createBrandGradient(this).also {
                    binding.authGradient.background = it
                }
            }
        }

        with(binding) {
            setupToolbar(this)
            // Without a movement method, links inside the consent text would not react to touches.
            authRegistrationContainer.authConsent.movementMethod = SbisLinkMovementMethod
        }

        with(binding.authRegistrationContainer) {
            authRegContinue.setOnClickListener { dispatch(IntroView.Event.OnButtonClicked) }
            // Every edit dispatches the new value, and the resulting validation status comes back
            // through the fioValStatus binding above.
            authFio.onValueChanged = { _, value ->
                dispatch(IntroView.Event.OnFioChanged(value))
            }
            authNeedBusiness.setOnClickListener { dispatch(IntroView.Event.OnNeedBusinessAccountClicked) }
        }
    }

    /**
     * A null photoUri is passed unchanged to both the click event and ImageData, with
     * auth_avatar_placeholder supplied alongside it.
     */
    private fun processPhotoUri(photoUri: String?) {
        with(binding.authRegistrationContainer.authAvatar) {
            setOnClickListener { dispatch(IntroView.Event.OnAvatarClicked(photoUri)) }
            setData(
                ImageData(
                    photoUri,
                    R.drawable.auth_avatar_placeholder
                )
            )
        }
    }

    /**
     * Shows the logo without a back arrow and puts a close icon on the right, which dispatches
     * OnClickBackButton.
     */
    private fun setupToolbar(binding: AuthRegistrationIntroBinding) {
        binding.authToolbar.apply {
            content = SbisTopNavigationContent.Logo()
            showBackButton = false
            rightActions = listOf(
                SbisTopNavigationActionItem.IconButton(
                    SbisTopNavigationIconButton(
                        icon = SabyIcon.Icon.multiplication,
                        action = { dispatch(IntroView.Event.OnClickBackButton) }
                    )
                )
            )
        }
    }
}
