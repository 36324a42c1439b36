/*
 * Renders the instruction card screen from MVI models and sends user taps back as events. The init
 * block sets up the toolbar once. After that, each model passes through the diff renderer, which
 * touches only the widgets whose selected model field changed. The title and the settings action
 * go to the top navigation bar. The phase state drives the phase button and its spinner, the extra
 * buttons are rebuilt around the phase button, and the stub content switches between the stub view
 * and the fragment container. The back button and the settings action leave through dispatch as
 * Quit and ShowOptions.
 */
package ru.gardetra.sbis.instruction_card.ui

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.attachments.decl.viewer.AttachmentButtonParams
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIconSize
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonIconStyle
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonBackground
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.res.createString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.instruction_card.R
import ru.gardetra.sbis.instruction_card.databinding.InstructionCardFragmentBinding
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Реализация [InstructionCardView].
 *
 * @see InstructionCardView
 *
 */
@ExcludeFromCoverageGenerated
internal class InstructionCardViewImpl(
    private val binding: InstructionCardFragmentBinding,
) : BaseMviView<InstructionCardView.Model, InstructionCardView.Event>(), InstructionCardView {

    /**
     * Runs before the renderer initializer because of declaration order, so the first render
     * replaces the placeholder title set here.
     */
    init {
        initToolbar()
    }

    /**
     * Each nested diff calls its set block only when the selected value differs from the one in
     * the previous model. On the first render it is called for every field.
     */
    override val renderer: ViewRenderer<InstructionCardView.Model> = diff {
        // true gives a single settings button; false gives an empty list, which clears any
        // settings button shown earlier.
        diff(get = InstructionCardView.Model::instructionLoaded, set = {
            binding.instructionCardTopNavigationView.rightActions =
                makeMenu(it, binding.instructionCardTopNavigationView.currContext)
        })

        diff(
            get = InstructionCardView.Model::phaseButtonState,
            set = { model ->
                with(binding.instructionCardPhaseStateButton) {
                    // The button is shown only when there is a state and its main button has a
                    // title. In every other case the spinner slot is emptied before hiding, so no
                    // old spinner reappears when the button comes back.
                    val mainButton = model?.mainButton
                    if (model != null && mainButton?.title != null) {
                        this.model = mainButton
                        // The spinner follows isSavedPassageWaiting and is rebuilt or removed
                        // every time phaseButtonState changes.
                        showSavedPassageProgress(
                            button = this,
                            visible = model.isSavedPassageWaiting
                        )
                        visibility = View.VISIBLE
                    } else {
                        this.setAdditionalContent(null)
                        visibility = View.GONE
                    }
                }
            }
        )

        diff(
            get = InstructionCardView.Model::title,
            set = {
                binding.instructionCardTopNavigationView.content =
                    SbisTopNavigationContent.SmallTitle(it.createString())
            }
        )

        diff(
            get = InstructionCardView.Model::additionalButtons,
            set = { buttons ->
                with(binding.instructionCardFloatingButtonGroup) {
                    // Removes every child except the phase button, so only the extra buttons are
                    // replaced. For example, [open, phase, contents] followed by a list holding
                    // only contents leaves [phase, contents].
                    children
                        .filterNot { child -> child.id == R.id.instruction_card_phase_state_button }
                        .forEach { child -> removeView(child) }
                    buttons.forEach { button ->
                        when (button.params) {
                            // Index 0 places the open button before the phase button, while the
                            // contents button is appended after it.
                            AttachmentButtonParams.openButton ->
                                addView(button.value, 0)
                            AttachmentButtonParams.sabydocContentsButton ->
                                addView(button.value)
                        }
                    }
                }
            }
        )

        // The stub and the fragment container are mutually exclusive. Non-null content shows the
        // stub, and null shows the container and leaves the stub's last content in place.
        diff(
            get = InstructionCardView.Model::stubViewContent,
            set = {
                binding.instructionCardStubview.visibility = if (it != null) View.VISIBLE else View.GONE
                it?.let { content -> binding.instructionCardStubview.content = content }
                binding.instructionCardFragmentContainer.visibility = if (it != null) View.GONE else View.VISIBLE
            }
        )
    }

    private fun initToolbar() {
        with(binding.instructionCardTopNavigationView) {
            showBackButton = true
            content = SbisTopNavigationContent.SmallTitle("".createString())
            // backBtn is nullable; when it is null, no Quit listener is attached.
            backBtn?.setOnClickListener { dispatch(InstructionCardView.Event.Quit) }
        }

        // Deferred with post so the top navigation has been laid out and its height is known. The
        // stub's top padding is set to that height once, and later height changes are not applied.
        binding.instructionCardStubview.post {
            val topMargin = binding.instructionCardTopNavigationView.height
            binding.instructionCardStubview.setPadding(
                binding.instructionCardStubview.paddingLeft,
                topMargin,
                binding.instructionCardStubview.paddingRight,
                binding.instructionCardStubview.paddingBottom
            )
        }
    }

    /**
     * Every call with true creates a new SbisButton. It copies the button's default model and
     * replaces the icon, the background and the click handler. The icon colour comes from the
     * iconColor theme attribute resolved in the given context.
     */
    private fun makeMenu(
        isVisible: Boolean,
        context: Context
    ): List<SbisTopNavigationActionItem> = if (isVisible) {
        listOf(
            SbisTopNavigationActionItem.Button(
                SbisButton(context).apply {
                    this.model = model.copy(
                        SbisButtonTextIcon(
                            icon = SabyIcon.Icon.settingsNew,
                            size = SbisButtonIconSize.X2L,
                            style = SbisButtonIconStyle(
                                ColorStateList.valueOf(
                                    ThemeUtil.getThemeColorInt(context, ru.gardetra.sbis.design.R.attr.iconColor)
                                )
                            )
                        ),
                        background = SbisButtonBackground.Transparent,
                        onClick = {
                            dispatch(InstructionCardView.Event.ShowOptions)
                        }
                    )
                }
            )
        )
    } else {
        emptyList()
    }

    private fun showSavedPassageProgress(
        button: SbisButton,
        visible: Boolean
    ) {
        if (visible) {
            // The spinner is a square with the XS inline height as its side, placed after an XS
            // start margin.
            val loadingIndicatorHeight = InlineHeight.XS.getDimenPx(button.context)
            // A new indicator is made on each call. It takes no clicks or focus and is hidden from
            // accessibility services.
            val loadingIndicator = SbisLoadingIndicator(button.context).apply {
                isClickable = false
                isFocusable = false
                importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }

            val loadingIndicatorLayoutParams = ViewGroup.MarginLayoutParams(
                loadingIndicatorHeight,
                loadingIndicatorHeight
            ).apply {
                marginStart = Offset.XS.getDimenPx(button.context)
            }

            button.setAdditionalContent(loadingIndicator, loadingIndicatorLayoutParams)
        } else {
            button.setAdditionalContent(null)
        }
    }
}
