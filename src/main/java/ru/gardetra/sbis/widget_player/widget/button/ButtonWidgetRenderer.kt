/*
 * Turns a button element into a configured SbisButtonWidgetView and keeps it in step with incoming
 * button state. render builds a base button group from the element and replays the last stored
 * state. renderState stores the new state, overlays its content onto that base group, and sets the
 * view's id and button state. If renderState runs before any render, the group is null, so
 * view.group is set to null while id and button state still apply. Clicks on the view's buttons go
 * out through dispatch as Click events carrying the clicked button's id.
 */
package ru.gardetra.sbis.widget_player.widget.button

import android.graphics.Typeface
import android.text.style.CharacterStyle

import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonBackground
import ru.gardetra.sbis.design.buttons.widget.SbisButtonFormType
import ru.gardetra.sbis.design.buttons.widget.SbisButtonWidgetGroup
import ru.gardetra.sbis.design.buttons.widget.SbisButtonWidgetView
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.theme.res.SbisOffsets
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.widget_player.layout.options.WidgetLayoutParams
import ru.gardetra.sbis.widget_player.layout.widget.WidgetContext
import ru.gardetra.sbis.widget_player.mvi_extensions.BaseWidgetRenderer
import ru.gardetra.sbis.widget_player.widget.button.api.ButtonWidgetContent
import ru.gardetra.sbis.widget_player.widget.button.api.ButtonWidgetState

/**
 * Рендеринг для [ButtonWidgetElement].
 */
internal class ButtonWidgetRenderer(
    private val context: WidgetContext
) : BaseWidgetRenderer<ButtonWidgetElement, ButtonWidgetEvent>(),
    ButtonWidgetStateRenderer<ButtonWidgetState> {

    /**
     * The view is created once per renderer, and every button click forwards that button's id as
     * ButtonWidgetEvent.Click.
     */
    override val view: SbisButtonWidgetView =
        SbisButtonWidgetView(context).apply {
            layoutParams = WidgetLayoutParams.wrapContent()
            setButtonsClickListener { id -> dispatch(ButtonWidgetEvent.Click(id)) }
        }

    /**
     * Base group built from the latest element. Only render replaces it, so each state is merged
     * onto the element's own settings and overrides from an earlier state never pile up.
     */
    private var group: SbisButtonWidgetGroup? = null
    /**
     * Initial state is Default content with main button id 0, enabled, and group id 0, so the
     * first render has a state to replay.
     */
    private var state =
        ButtonWidgetState(
            content = ButtonWidgetContent.Default(0),
            buttonState = SbisButtonState.ENABLED,
            groupId = 0
        )

    override fun render(element: ButtonWidgetElement) {
        // The stored state is reapplied after the element changes, so the newest content survives
        // a re-render.
        this.group = element.toButtonWidgetGroup()
        renderState(state)
    }

    override fun renderState(newState: ButtonWidgetState) {
        state = newState
        // The merged copy goes only to the view and the base group stays untouched.
        view.group = group?.mergeGroupWithState(newState.content)
        view.id = state.groupId
        view.buttonState = state.buttonState
    }

    private fun SbisButtonWidgetGroup.mergeGroupWithState(
        newState: ButtonWidgetContent
    ): SbisButtonWidgetGroup {
        // Each branch sets buttonId from the content's mainButtonId, so the 0 set in
        // toButtonWidgetGroup never reaches the view.
        return when (newState) {
            is ButtonWidgetContent.Custom -> {
                // Icon clears the title, Text clears the icon, and null keeps the element's own
                // title and icon.
                val mainButton = when (val type = newState.mainButton) {
                    is ButtonWidgetContent.Custom.MainButtonType.Icon -> {
                        mainButton.copy(
                            buttonId = newState.mainButtonId,
                            title = null,
                            icon = type.icon,
                            iconSize = type.size.scaleOffDimen
                        )
                    }
                    is ButtonWidgetContent.Custom.MainButtonType.Text -> {
                        mainButton.copy(
                            buttonId = newState.mainButtonId,
                            title = type.title,
                            icon = null
                        )
                    }
                    null -> mainButton.copy(buttonId = newState.mainButtonId)
                }
                // Custom content replaces all secondary buttons of the base group with exactly
                // one, built from its id and model.
                copy(
                    mainButton = mainButton,
                    secondaryButtons = listOf(
                        SbisButtonWidgetGroup.SecondaryButtonConfig(
                            newState.secondaryButtonId, newState.secondaryButtonModel
                        )
                    )
                )
            }
            is ButtonWidgetContent.Default -> {
                // Default content changes only the main button id and keeps the base group's
                // secondary buttons.
                copy(
                    mainButton = mainButton.copy(buttonId = newState.mainButtonId)
                )
            }
        }
    }


    private fun ButtonWidgetElement.toButtonWidgetGroup() = SbisButtonWidgetGroup(
        SbisButtonWidgetGroup.ButtonConfig(
            buttonId = 0,
            backgroundType = backgroundType,
            innerInset = innerInset,
            borderWidth = borderWidth,
            contentOuterInsets = paddings,
            backgroundColor = backgroundColor,
            borderColor = borderColor,
            formType = formType,
            height = resolveHeight(),
            width = width,
            title = title,
            titleAbsoluteSize = titleAbsoluteSize,
            titleColor = textColor,
            titleTypeFace = titleTypeFace,
            titleDecoration = titleDecoration,
            titlePosition = titlePosition,
            icon = icon,
            iconSize = iconSize,
            iconColor = iconColor
        )
    )

    /**
     * Picks the taller of size and height, compared in pixels. For example, size 24px and height
     * 32px gives height. A tie also gives height. With no height, size is used. With no size,
     * height is used.
     */
    private fun ButtonWidgetElement.resolveHeight(): SbisDimen? {
        val contentHeight = size
        val contentMinHeight = height
        return if (contentMinHeight == null) {
            contentHeight
        } else {
            // Both values are converted to pixels with the widget context before comparing, so
            // sizes in different units compare correctly; for example, height 40px and size 32px
            // gives height.
            val minHeightPx = contentMinHeight.getDimenPx(context)
            val height = contentHeight
            if (height != null) {
                if (minHeightPx < height.getDimenPx(context)) {
                    contentHeight
                } else {
                    contentMinHeight
                }
            } else {
                contentMinHeight
            }
        }
    }
}
